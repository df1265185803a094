// Stand-in backend for this project (com.zb.elite): NOT the real service. It replaces the HTTP API
// the app calls (IpConfig.BASE_URL_PRODUCT) and the MQTT broker (MQttUtils.SERVER_ADDRESS) with a
// small in-memory implementation seeded from stubs/backend/seed.json. Test and development use only.
package com.zb.elite.stub.backend;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Stand-in backend for this project. {@code Backend.start(httpPort, mqttPort)} (0 = free port) starts
 * an HTTP server (JDK HttpServer, loopback) and an embedded Moquette MQTT broker (loopback, any
 * username/password accepted); {@link #stop()} stops both. Static test hooks act on the instance
 * started last: {@link #markPaid}, {@link #smsCode}.
 */
public final class Backend {
  static {
    if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
  }

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  /** Size of every generated picture (Api answers it as imageWidth/imageHeight). */
  static final int IMAGE_WIDTH = 320, IMAGE_HEIGHT = 240;
  private static volatile Backend current;

  private final HttpServer http;
  private final Server broker;
  private final int mqttPort;
  private final ExecutorService pool;
  final Api api;
  final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
  private volatile boolean failing;
  private final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();
  static volatile boolean verbose = Boolean.getBoolean("backend.verbose");

  private Backend(int httpPort, int mqttPort, Path seed) throws IOException {
    JsonObject db = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
    this.api = new Api(this, db);
    this.mqttPort = mqttPort == 0 ? freePort() : mqttPort;
    Properties p = new Properties();
    String[] kv = {"host", "127.0.0.1", "port", String.valueOf(this.mqttPort), "websocket_port", "disabled",
        "allow_anonymous", "true", "persistence_enabled", "false", "telemetry_enabled", "false", "netty.epoll", "false"};
    for (int i = 0; i < kv.length; i += 2) p.setProperty(kv[i], kv[i + 1]);
    broker = new Server();
    // Accept any client id / username / password (MQttUtils sends placeholder credentials).
    broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, (id, user, pass) -> true, null);
    try {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 50);
    } catch (IOException e) {
      broker.stopServer();
      throw e;
    }
    pool = Executors.newFixedThreadPool(8, r -> {
      Thread t = new Thread(r, "elite-backend-http");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts HTTP and MQTT on loopback; 0 picks a free port. Seed: -Dbackend.seed or stubs/backend/seed.json. */
  public static Backend start(int httpPort, int mqttPort) throws IOException {
    return start(httpPort, mqttPort, findSeed());
  }

  public static Backend start(int httpPort, int mqttPort, Path seed) throws IOException {
    Backend b = new Backend(httpPort, mqttPort, seed);
    current = b;
    return b;
  }

  public int httpPort() { return http.getAddress().getPort(); }
  public int mqttPort() { return mqttPort; }
  public String httpUrl() { return "http://127.0.0.1:" + httpPort(); }
  public String mqttUrl() { return "tcp://127.0.0.1:" + mqttPort; }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
    broker.stopServer();
    if (current == this) current = null;
  }

  // ---------------------------------------------------------------- test hooks
  /** Test-only: the payment service confirms this order (status 1); publishes {code:10001} to the customer. */
  public static boolean markPaid(String outTradeNo) { return cur().api.settle(outTradeNo); }
  /** Test-only: the last SMS code sent to this phone, or null. */
  public static String smsCode(String phone) { return cur().api.codeFor(phone); }
  /** Test-only: a copy of the stored reservations (no endpoint lists them). */
  public static JsonArray reservations() { return cur().api.reservations(); }
  /** Test-only: while on, every API request is answered with a server error (HTTP 500). */
  public static void failRequests(boolean on) { cur().failing = on; }

  private static Backend cur() {
    Backend b = current;
    if (b == null) throw new IllegalStateException("backend not started");
    return b;
  }

  /** Publishes a JSON text to an MQTT topic through the embedded broker. */
  public void publish(String topic, String json) {
    log("MQTT -> " + topic + " " + json);
    broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
        .qos(MqttQoS.AT_LEAST_ONCE).messageId(1)
        .payload(Unpooled.copiedBuffer(json.getBytes(StandardCharsets.UTF_8))).build(), "elite-backend");
  }

  static void log(String s) { if (verbose) System.out.println("[backend] " + s); }

  // ---------------------------------------------------------------- HTTP
  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      String host = ex.getRequestHeaders().getFirst("Host");
      String base = System.getProperty("backend.publicBase",
          "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + httpPort() : host));
      if (path.startsWith("/img/")) {
        byte[] png = image(path.substring(5));
        if (png == null) { send(ex, 404, "text/plain", "no such image".getBytes()); return; }
        send(ex, 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png", png);
        return;
      }
      if (failing) { reply(ex, 500, Api.err("服务器内部错误"), base); return; }
      byte[] body = ex.getRequestBody().readAllBytes();
      Api.Req req = new Api.Req(base);
      query(ex.getRequestURI().getRawQuery(), req.q);
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      if (ct.startsWith("multipart/")) multipart(body, ct, req);
      else if (body.length > 0) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("application/x-www-form-urlencoded") && !s.startsWith("{")) query(s, req.q);
        else if (!s.isEmpty()) {
          JsonElement e;
          try { e = JsonParser.parseString(s); } catch (RuntimeException bad) { e = null; }
          if (e == null || !e.isJsonObject()) { reply(ex, 400, Api.err("请求体不是JSON对象"), base); return; }
          e.getAsJsonObject().entrySet().forEach(en -> req.q.add(en.getKey(), en.getValue()));
        }
      }
      JsonObject out = api.call(path, req);
      log(ex.getRequestMethod() + " " + path + " " + req.q + " -> " + (out == null ? "404" : out.get("code")));
      if (out == null) reply(ex, 404, Api.err(404, "接口不存在: " + path), base);
      else reply(ex, 200, out, base);
    } catch (Throwable t) {
      t.printStackTrace();
      reply(ex, 500, Api.err("服务器内部错误: " + t), "");
    } finally {
      ex.close();
    }
  }

  private void reply(HttpExchange ex, int status, JsonObject o, String base) throws IOException {
    send(ex, status, "application/json;charset=utf-8", GSON.toJson(o).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(b); }
  }

  private static void query(String raw, JsonObject q) {
    if (raw == null || raw.isEmpty()) return;
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
      q.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
  }

  /** Minimal multipart/form-data reader: text fields go to req.q, file parts to req.files. */
  private static void multipart(byte[] body, String ct, Api.Req req) {
    int bi = ct.indexOf("boundary=");
    if (bi < 0) return;
    String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
    String raw = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : raw.split(Pattern.quote(boundary))) {
      int he = part.indexOf("\r\n\r\n");
      if (he < 0) continue;
      String headers = part.substring(0, he);
      String content = part.substring(he + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      String name = attr(headers, "name"), file = attr(headers, "filename");
      if (name == null) continue;
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      if (file != null) req.files.put(name, new Api.Upload(file, bytes));
      else req.q.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
    }
  }

  private static String attr(String headers, String key) {
    Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- images
  /**
   * /img/vip_&lt;userId&gt;.png: QR code of {"mqttTopic":"&lt;prefix&gt;_&lt;phone&gt;"} (the code the merchant scans);
   * /img/code_&lt;text&gt;.png: QR code of the text (welfare/card numbers); /img/upload_*: uploaded avatars;
   * any other name: a solid-colour placeholder PNG, colour derived from the name.
   */
  byte[] image(String name) throws IOException {
    if (uploads.containsKey(name)) return uploads.get(name);
    if (!name.matches("[A-Za-z0-9_.\\-]+\\.(png|jpg)")) return null;
    String stem = name.substring(0, name.lastIndexOf('.'));
    if (stem.startsWith("vip_")) {
      String topic = api.qrTopicOfUser(stem.substring(4));
      if (topic == null) return null;
      JsonObject o = new JsonObject();
      o.addProperty("mqttTopic", topic);
      return qr(GSON.toJson(o));
    }
    if (stem.startsWith("code_")) return qr(stem.substring(5));
    return imageCache.computeIfAbsent(name, n -> {
      int h = n.hashCode();
      BufferedImage img = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D g = img.createGraphics();
      g.setColor(new java.awt.Color(64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)));
      g.fillRect(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
      g.dispose();
      return png(img);
    });
  }

  static byte[] qr(String text) {
    try {
      BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
          Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
      BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
      for (int x = 0; x < m.getWidth(); x++)
        for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
      return png(img);
    } catch (com.google.zxing.WriterException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static byte[] png(BufferedImage img) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ImageIO.write(img, "png", bos);
      return bos.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---------------------------------------------------------------- misc
  private static int freePort() throws IOException {
    try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { return s.getLocalPort(); }
  }

  static Path findSeed() {
    String p = System.getProperty("backend.seed");
    if (p != null) return Paths.get(p);
    for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
      File f = new File(d, "stubs/backend/seed.json");
      if (f.isFile()) return f.toPath();
    }
    throw new IllegalStateException("seed.json not found: set -Dbackend.seed=<path>");
  }

  /** Usage: java ... Backend [httpPort=13339] [mqttPort=1883] */
  public static void main(String[] args) throws Exception {
    verbose = true;
    Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 13339, args.length > 1 ? Integer.parseInt(args[1]) : 1883);
    System.out.println("Elite stand-in backend: HTTP " + b.httpUrl() + "  MQTT " + b.mqttUrl());
    System.out.println("Seed accounts: users " + b.api.phones() + "; merchant " + b.api.merchantLogins());
    Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
    Thread.currentThread().join();
  }
}
