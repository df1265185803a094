/*
 * Keeps one shared MQTT client for the process, reached through getInstance. init builds a Paho
 * async client with a random id and in-memory persistence, then registers a callback and starts an
 * asynchronous connect. The topic is subscribed in connectComplete, which runs after every
 * successful connect, automatic reconnects included. Each incoming payload is parsed as a JSON
 * object and posted to the default EventBus. publishMsg sends at QoS 0 only while connected, and
 * disconnect closes the current client.
 */
package com.zb.elite.ui.net;

import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MQttUtils {
    /**
     * The broker address is read from the elite.mqtt system property when the instance is built.
     */
    public String SERVER_ADDRESS = System.getProperty("elite.mqtt", "tcp://203.0.113.10:1883");
    public void unTopic() {


    }

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile MQttUtils mQttUtils = null;

    public static MQttUtils getInstance() {
        if (mQttUtils == null) {
            synchronized (MQttUtils.class) {
                if (mQttUtils == null) {
                    mQttUtils = new MQttUtils();
                }
            }
        }
        return mQttUtils;
    }

    private MqttAsyncClient mqttClient;

    /**
     * Calling init again first disconnects the previous client and then replaces it, so the
     * callback's topic always belongs to the latest call.
     */
    public void init(final String topic) {
        try {
            //使用内存持久化,客户端id为随机的UUID，SERVER_ADDRESS为服务器地址
            MemoryPersistence persistence = new MemoryPersistence();
            //再次初始化时先断开上一个客户端，免得重复连接、重复收到消息
            if (mqttClient != null) disconnect();
            // A new random client id on each init means the broker treats every init as a
            // different client.
            mqttClient = new MqttAsyncClient(SERVER_ADDRESS, UUID.randomUUID().toString(), persistence);

            mqttClient.setCallback(new MqttCallbackExtended() {
                //mqtt 链接完成
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.i("MQTT", "connectComplete: " + serverURI);
                    try {
                        // Subscribes at QoS 1. Because the session is clean, the broker forgets
                        // subscriptions between connections, so subscribing here restores them
                        // after every reconnect.
                        mqttClient.subscribe(topic, 1);
                        Log.i("MQTT", "订阅主题: Success " +topic);
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void connectionLost(Throwable cause) {
                    cause.printStackTrace();
                    Log.i("MQTT", "connectionLostException: " + cause.getMessage());

                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    Log.i("MQTT", "messageArrived:" + new String(message.getPayload()));
                    try {
                        // Any payload that is not a JSON object is printed and dropped, so
                        // EventBus subscribers only ever receive JSONObject events.
                        JSONObject data = new JSONObject(new String(message.getPayload()));
                        EventBus.getDefault().post(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    Log.i("MQTT", "deliveryComplete： " );
                }
            });

            // Builds the connect options with fixed credentials; they are sent at every connect,
            // including automatic reconnects.
            MqttConnectOptions connOpts = createConnectOptions("YOUR_MQTT_USERNAME", "YOUR_MQTT_PASSWORD");
            //异步连接，不阻塞调用的界面线程；连上后在 connectComplete 里订阅
            mqttClient.connect(connOpts);
        } catch (MqttException me) {
            Log.i("MQTT","initException: "+ me.getMessage());
        }
    }

    private MqttConnectOptions createConnectOptions(String userName, String passWord) {
        MqttConnectOptions connOpts = new MqttConnectOptions();
        // A clean session means the broker keeps no subscriptions or queued messages for this
        // client between connections.
        connOpts.setCleanSession(true);
        connOpts.setUserName(userName);
        connOpts.setPassword(passWord.toCharArray());
        //自动重连
        connOpts.setAutomaticReconnect(true);
        //设置连接超时时间,单位秒
        connOpts.setConnectionTimeout(30);
        //设置每隔多长时间ping一次服务器
        connOpts.setKeepAliveInterval(20);

        return connOpts;
    }

    //发送消息
    public void publishMsg(String topic, String messageStr) {
        Log.i("MQTT", "publishMsg: " + topic + "  " + messageStr);

        // TextUtils.isEmpty is true for both null and "", so neither is ever published.
        if (TextUtils.isEmpty(messageStr)) {
            return;
        }
        MqttMessage message = new MqttMessage(messageStr.getBytes());
        message.setQos(0);
        try {
            // When the client is missing or not connected, the message is dropped without being
            // queued or reported.
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(topic, message);
            }
        } catch (MqttException e) {
            Log.i("MQTT"," publishException: " + e.getMessage());
        }
    }

    /**
     * Failures while disconnecting are only logged, so init continues with a new client either
     * way.
     */
    public void disconnect() {
        try {
            mqttClient.disconnect();
        } catch (MqttException e) {
            Log.i("MQTT","disconnectException: " + e.getMessage());

        }
    }
}
