/*
 * Phone-number login screen. initView styles the agreement text and the input hints. Tapping the
 * code button validates the number and the agreement checkbox, asks the presenter for a code and
 * starts a 60-second countdown on the button. The presenter answers through onCodeSuccess, which
 * writes the returned code into the code field and calls onLogin at once. onLoadSuccess then
 * stores the token and routes to the main screen. The phone field is set during validation and
 * reused by both presenter calls.
 */
package com.jaldevex.solo.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.CreatePresenter;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.dialog.LoginDialog;
import com.jaldevex.solo.mvp.model.LoginAModel;
import com.jaldevex.solo.mvp.presenter.LoginActivityPresenter;
import com.jaldevex.solo.mvp.view.ImpLoginActivity;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.SPUtils;

/**
 * 登录页
 */
@CreatePresenter(LoginActivityPresenter.class)
@Route(path = RouterUrlManager.LOGIN)
public class LoginActivity extends BaseActivity<ImpLoginActivity, LoginActivityPresenter>implements ImpLoginActivity {

    @BindView(R.id.cb_login)
    CheckBox cb_content;
    @BindView(R.id.tv_login_content)
    TextView tv_content;
    @BindView(R.id.tv_login_code)
    TextView tv_code;
    @BindView(R.id.et_login_phone)
    EditText et_phone;
    @BindView(R.id.et_login_code)
    EditText et_code;
    @BindView(R.id.iv_login_delete)
    ImageView iv_delete;
    /**
     * phone is captured in isMobileNO and reused for the login call in onCodeSuccess; verifycode
     * holds the code the presenter returned.
     */
    private String phone,verifycode;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initRichText();
        setHintTextSize(et_phone,"请输入手机号",14);
        setHintTextSize(et_code,"请输入验证码",14);
    }

    /**
     * 修改输入框提示字体大小
     */
    public static void setHintTextSize(EditText editText, String hintText, int textSize) {
        SpannableString ss = new SpannableString(hintText);
        // The second argument true makes textSize a dp value, so 14 means 14dp and not 14px.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        // The span covers the whole hint, from 0 to its length. Because it is set on the hint
        // only, text the user types keeps its normal size.
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 点击事件
     */
    @OnClick(value = {R.id.img_login_back,R.id.tv_login_more,R.id.tv_login_code,R.id.et_login_phone,R.id.iv_login_delete})
    public void clickIssue(View view){
        // Dispatches on the clicked view's id. finishAndRemoveTask closes the whole task, not only
        // this screen.
        if(view.getId()==R.id.img_login_back){
            finishAndRemoveTask();
        }else if(view.getId()==R.id.tv_login_more){
            LoginDialog dialog = new LoginDialog();
            dialog.show(getSupportFragmentManager(), "LoginDialog");
        }else if(view.getId()==R.id.tv_login_code){
            isMobileNO();
        }else if(view.getId()==R.id.et_login_phone){
            // This runs only when the phone field is tapped, not on text changes, so the delete
            // icon updates only on a tap.
            initPhone();
        }else if(view.getId()==R.id.iv_login_delete){
            et_phone.setText("");
            iv_delete.setVisibility(View.GONE);
        }

    }

    /**
     * 根据输入的手机号显示或隐藏删除按钮
     */
    private void initPhone() {
        phone=et_phone.getText().toString();
        // The icon shows only for two or more characters; a one-character entry such as "1" still
        // hides it.
        if(phone.length()>1){
            iv_delete.setVisibility(View.VISIBLE);
        }else{
            iv_delete.setVisibility(View.GONE);
        }
    }

    /**
     * 判断用户输入的手机号是否正确
     */
    public void isMobileNO (){
        phone=et_phone.getText().toString();
        // Matches a 3-character prefix from the listed groups followed by exactly 8 digits. For
        // example, "13812345678" matches as "138" plus 8 digits, while "12345678901" fails at the
        // prefix.
        String telRegex="^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
        // The checks run in order: empty, then checkbox, then format. An unchecked box is
        // therefore reported before a bad number, and a code is requested only when all three
        // pass.
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(this,"还未输入手机号",Toast.LENGTH_SHORT).show();
        }else if (!cb_content.isChecked()){
            Toast.makeText(this,"请勾选",Toast.LENGTH_SHORT).show();
        }else if (phone.matches(telRegex)){
            initcode();
        }else {
            Toast.makeText(this,"手机号格式不正确",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadSuccess(Object model) {
        // The presenter passes an untyped model; this cast assumes it is a LoginAModel.
        LoginAModel mode = (LoginAModel) model;
        // The value is stored with the "Bearer " scheme prefix already added, so code that reads
        // "token" gets the full header value.
        String token="Bearer "+mode.getToken();
        SPUtils.setString("token",token);
        RouterUtil.goToActivity("/activity/MainActivity");
        // Finishing here keeps the back button from returning to the login screen.
        finish();
    }
    @Override
    public void onCodeSuccess(Object model) {
        LoginAModel mode = (LoginAModel) model;
        verifycode=mode.getVerifycode();
        // The returned code is written into the field and then read back, so the check compares
        // the field's content with verifycode before login uses the saved phone.
        et_code.setText(verifycode);
        String code=et_code.getText().toString();
        if(code.equals(verifycode)){
            // "mobile" is passed as the login type together with the phone number captured at
            // validation.
            getPresenter().onLogin(this,phone,"mobile",verifycode);
        }else {
            Toast.makeText(activity,"验证码不正确",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 验证码
     * 验证码的倒计时功能
     */
    private void initcode() {
        // The code request is sent before the countdown starts, and the countdown runs whatever
        // the request's outcome.
        getPresenter().onVerifycode(this,phone);
        // Runs 60000 ms in total with a tick every 1000 ms. For example, with 45000 ms left the
        // button reads "45s后重试".
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                //每隔一秒时间到调用，剩余秒数millisUntilFinished/1000
                if (tv_code != null) {
                    // The button is disabled on each tick, so it cannot be tapped while this
                    // countdown runs.
                    tv_code.setClickable(false);
                    tv_code.setEnabled(false);
                    tv_code.setText((millisUntilFinished/1000) + "s后重试");
                }
            }
            public void onFinish() {
                //倒计时结束调用
                if (tv_code != null) {
                    //结束后设置可以重新点击
                    tv_code.setText("重新获取");
                    // Restores the theme color and re-enables the button, so a new code can be
                    // requested.
                    tv_code.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
                    tv_code.setClickable(true);
                    tv_code.setEnabled(true);
                }
                cancel();
            }
        };
        // Each successful validation creates and starts a new timer and replaces the field's
        // previous reference.
        timer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面关闭时停止倒计时
        if (timer != null) {
            // Cancelling stops onTick and onFinish from touching views after the activity is
            // destroyed.
            timer.cancel();
        }
    }


    /**
     * 富文本
     * 设置子文本监听
     */
    private void initRichText() {
        // Indices in this 20-character string: 7 to 13 (end exclusive) covers 《用户协议》, and 14 to 20
        // covers 《隐私政策》.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
        //设置前景色
        ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.BLUE);
        // setSpan 蓝色前景 --颜色span --意义在于只显示一部分
        stringBuilder.setSpan(foregroundColorSpan, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
       // One ClickableSpan instance serves as the link handler. Its onClick shows a toast only.
       ClickableSpan clickableSpan=new ClickableSpan() {

           @Override
           public void onClick(@NonNull View widget) {
               Toast.makeText(LoginActivity.this, "跳转！= =加载中·····", Toast.LENGTH_SHORT).show();
           }

           @Override
           public void updateDrawState(@NonNull TextPaint ds) {
               // After the default link styling, the color is forced to blue and the underline is
               // removed.
               super.updateDrawState(ds);
               // 前景色 蓝色
               ds.setColor(Color.BLUE);
               // 去掉下划线
               ds.setUnderlineText(false);
           }
       };
        //设置《用户协议》点击监听
     	stringBuilder.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(stringBuilder);

        //设置《隐私政策》点击监听
        stringBuilder.setSpan(clickableSpan, 14, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps in a TextView.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(stringBuilder);
        //选择框
        cb_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The toast appears only when the box is being unchecked; checking it does
                // nothing.
                if(!cb_content.isChecked()){
                    Toast.makeText(LoginActivity.this,"请勾选",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
