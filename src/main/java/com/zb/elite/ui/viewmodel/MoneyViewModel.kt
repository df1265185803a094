/*
 * Runs a payment-amount screen: an on-screen keypad builds an amount in countTv, and a text
 * watcher swaps countTv with the moneyTv placeholder as the text empties or fills. When OK is
 * pressed, the QR JSON taken from the launching intent is parsed, combined with the amount and
 * stored merchant values, and sent through preRenderPay. A response code of 0 opens the loading
 * dialog. bindContext and bindBinding must run before initView, because initView reads both
 * lateinit fields and would throw if either were unset.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.zb.elite.databinding.ActivityQcodeLayoutBinding
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.LoadingDialog
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import java.lang.reflect.Method

class MoneyViewModel : BaseViewModel() {

    /**
     * Assigned only by bindBinding; every view access below depends on it.
     */
    private lateinit var binding: (ActivityQcodeLayoutBinding)

    lateinit var context: Activity

    /**
     * Holds the raw JSON from the "codedContent" intent extra; it is read in initView and parsed
     * again on each OK press.
     */
    private var qrCodeStr = "";

    lateinit var loadingDialog:LoadingDialog


    fun initView() {
        // Both fields are filled only through the keypad, so the system keyboard is kept from
        // opening when they gain focus.
        disableShowSoftInput(binding.countTv)
        disableShowSoftInput(binding.moneyTv)
        loadingDialog = LoadingDialog()
        //占位view的高度设为状态栏高度
        val layoutParams = binding.lines.layoutParams
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        // The !! throws if the extra is missing, so initView stops here before any click listener
        // is attached.
        qrCodeStr= context.intent.getStringExtra("codedContent")!!.toString()
        // The watcher is attached before any key can be pressed, so the first digit already swaps
        // the views.
        initStatus();
        binding.nameTv.text = context.intent.getStringExtra("name");
        binding.backIma.setOnClickListener {
            context.finish();
        }

        // Digit keys pass status false, which makes clickTxt append the number.
        binding.t1.setOnClickListener {
            clickTxt(1, false);
        }

        binding.t2.setOnClickListener {
            clickTxt(2, false);
        }
        binding.t3.setOnClickListener {
            clickTxt(3, false);
        }

        binding.t4.setOnClickListener {
            clickTxt(4, false);
        }

        binding.t5.setOnClickListener {
            clickTxt(5, false);
        }

        binding.t6.setOnClickListener {
            clickTxt(6, false);
        }

        binding.t7.setOnClickListener {
            clickTxt(7, false);
        }

        binding.t8.setOnClickListener {
            clickTxt(8, false);
        }

        binding.t9.setOnClickListener {
            clickTxt(9, false);
        }

        binding.t0.setOnClickListener {
            clickTxt(0, false);
        }

        // With status true the number is a command code rather than a digit: 0 clears, -2 adds a
        // decimal point and 1 deletes, so the delete key is not digit 1.
        binding.clearTv.setOnClickListener {
            clickTxt(0, true);
        }

        binding.dianTv.setOnClickListener {
            clickTxt(-2, true);
        }
        binding.deleteTv.setOnClickListener {
            clickTxt(1, true);
        }
        binding.okTv.setOnClickListener {
            try {
                if(StringUtils.isEmpty(binding.countTv.text.toString())){
                    ToastUtils.showShort("请输入消费金额");
                    return@setOnClickListener;
                }
                // A zero amount such as "0." parses to 0.0, fails this test and is dropped with no
                // request and no toast.
                if(binding.countTv.text.toString().toDouble()>0){
                    val jsonObj = JSONObject(qrCodeStr)
                    val map =HashMap<String,Any>();
                    // Keeps the text after the last underscore, so "shop_123" gives "123"; with no
                    // underscore lastIndexOf is -1 and the whole topic is kept. topic below gets
                    // the same value. A missing key throws JSONException, which the outer catch
                    // turns into a toast.
                    map["phonenumber"]=jsonObj.getString("mqttTopic").substring(jsonObj.getString("mqttTopic").lastIndexOf("_")+1,jsonObj.getString("mqttTopic").length)
                    map["amount"]=binding.countTv.text.toString().toDouble()
                    map["topic"]=jsonObj.getString("mqttTopic").substring(jsonObj.getString("mqttTopic").lastIndexOf("_")+1,jsonObj.getString("mqttTopic").length)
                    map["merchantId"]=SPStaticUtils.getLong("merchantId")
                    map["merchantTopic"]=SPStaticUtils.getString("loginName")
                    Log.i("MoneyMessage", GsonUtils.toJson(map))
                    val observable = ObjectLoader.observe(   RetrofitServiceManager.getInstance()
                        .create(RequestService::class.java)
                        .preRenderPay(
                            map)
                        )
                    // The loading dialog opens only when the response code is 0; other codes only
                    // log, and a failed request shows a toast.
                    observable.subscribeBy(
                        onNext = {
                            if(it.code == 0){
                                Log.i("ShopMessage","预生成订单："+it.msg+" ")
                                // The dialog is shown first and its message set afterwards; the
                                // context must be an AppCompatActivity to supply the fragment
                                // manager.
                                loadingDialog.show((context as AppCompatActivity).supportFragmentManager,"");
                                loadingDialog.setMessage("用户正在支付...");
                            }
                        },
                        onError = {
                            it.printStackTrace()
                            ToastUtils.showShort("网络开小差了")
                        },
                    )
                }
            }catch ( exception:Exception){
                // Only exceptions thrown while building the request land here; failures during the
                // network call go to onError instead.
                exception.printStackTrace()
                ToastUtils.showShort("请检查输入金额是否有误");
            }
        }
    }

    private fun initStatus() {
        binding.countTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text shows the moneyTv placeholder and hides countTv; any text reverses
                // this.
                val empty = StringUtils.isEmpty(s.toString())
                if (!empty) {
                    binding.moneyTv.visibility = View.GONE
                    binding.countTv.visibility = View.VISIBLE
                    binding.countTv.requestFocus();

                } else {

                    binding.moneyTv.visibility = View.VISIBLE
                    binding.countTv.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Moves the cursor to the end after every setText, so it stays after the last
                    // character.
                    binding.countTv.setSelection(s.length);
                }
            }
        });
    }

    /**
     * For digits, text with a decimal point accepts at most two fractional digits: "3.1" plus 5
     * gives "3.15", and further digits are ignored.
     */
    fun clickTxt(number: Int, status: Boolean) {
        if (!status) {
            var content =
                binding.countTv.text.toString();
            if (content.contains(".")) {
                var parts = content.split(".")
                // If the text held a second point, split would return more than two parts and
                // digits would be refused.
                if (parts.size == 2) {
                    if (parts.get(1).length < 2) {
                        binding.countTv.setText(binding.countTv.text.toString() + number)
                    }
                }
            } else {
                binding.countTv.setText(binding.countTv.text.toString() + number)
            }
        } else {
            when (number) {
                1 -> {
                    // Delete drops the last character; on empty text it does nothing.
                    if (!StringUtils.isEmpty(binding.countTv.text.toString())) {
                        var str = binding.countTv.text.toString();
                        str =
                            str.substring(
                                0,
                                binding.countTv.text.toString().length - 1
                            );
                        binding.countTv.setText(str);
                    }
                }
                -2 -> {
                    var text =
                        binding.countTv.text.toString();
                    // A point on empty text becomes "0.", and a second point is ignored.
                    if (TextUtils.isEmpty(text)) {
                        binding.countTv.setText(
                            "0.");
                    } else {
                        if (!text.contains(".")) {
                            binding.countTv.setText(
                                binding.countTv.text.toString() + ".");
                        }
                    }
                }

                0 -> {
                    // Clearing empties the field, which makes the watcher show the placeholder
                    // again.
                    binding.countTv.setText("");
                }
            }

        }

    }

    override fun bindContext(context: Context) {
        // Throws ClassCastException if the context is not an Activity.
        this.context = (context as Activity);
    }

    override fun bindBinding(binding: ViewBinding) {
        // The cast ties this view model to the QR code layout binding.
        this.binding = binding as ActivityQcodeLayoutBinding;
    }

    /**
     * info setShowSoftInputOnFocus让控件获得焦点时不弹出输入法
     */
    fun disableShowSoftInput(editText: EditText) {
        // The method is looked up by name and called with false through reflection; any failure is
        // swallowed, which leaves the field's default keyboard behavior in place.
        try {
            val cls:Class<EditText> = EditText::class.java
            var method: Method?
            method = cls.getMethod("setShowSoftInputOnFocus", *arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!));
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (e:Exception) {
        }
    }

}
