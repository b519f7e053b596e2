/*
 * Tests phone login against a local StubServer started fresh for each test. Tapping get-code with
 * a valid phone and the agreement checked asks the server for a code. The screen then fills the
 * code in and logs in with it, saving a Bearer token that MainActivity's first request sends.
 * Other tests cover the checks made before a code is requested, the login interceptor sending
 * users who are not logged in to LoginActivity, a wrong code answered with the server's message,
 * and the more-options dialog.
 */
package com.jaldevex.solo.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaldevex.solo.R;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.common.BaseLoginInterceptor;
import com.jaldevex.solo.common.Constant;
import com.jaldevex.solo.dialog.LoginDialog;
import com.jaldevex.solo.ui.activity.LoginActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by phone and SMS code against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void codeFillsFieldLogsInAndTokenGoesWithLaterCalls() throws Exception {
        String phone = "13812345678";
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.cb_login)).setChecked(true);
        TextView getCode = activity.findViewById(R.id.tv_login_code);
        // A single tap is enough: the code must arrive, fill its field and log the user in without
        // any login button being pressed.
        click(getCode);
        Intent main = Wait.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Logging in both starts MainActivity and finishes the login screen.
        assertTrue(activity.isFinishing());

        String token = SPUtils.getString("token");
        assertTrue(token, token.startsWith("Bearer "));
        // The server maps each issued token, without its Bearer prefix, to the phone it was issued
        // for.
        assertEquals(phone, server.tokens.get(token.substring("Bearer ".length())));
        String code = ((EditText) activity.findViewById(R.id.et_login_code)).getText().toString();
        assertTrue(code, code.matches("\\d+"));
        // Once the code has been used, the server has no code entry left for this phone.
        assertFalse(server.codes.containsKey(phone));

        String countdown = getCode.getText().toString();
        // The countdown has started and the button is disabled.
        assertTrue(countdown, countdown.matches("\\d+s后重试"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds later the number is ten lower; for example, 58s后重试 becomes 48s后重试.
        int left = Integer.parseInt(countdown.substring(0, countdown.indexOf('s'))) - 10;
        assertEquals(left + "s后重试", getCode.getText().toString());

        // Main's first call (the home banner) carries the saved token.
        server.lastAuthorization = null;
        // Main is built from the intent login started; because lastAuthorization was cleared just
        // before, only a request made from here can set it.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Wait.until(() -> token.equals(server.lastAuthorization));
    }

    @Test
    public void phoneAndAgreementAreCheckedBeforeAskingForCode() throws Exception {
        TextView getCode = activity.findViewById(R.id.tv_login_code);
        // The checks run in order: empty phone, then the agreement box, then the phone's format,
        // and each one stops before a code is requested.
        click(getCode);
        assertEquals("还未输入手机号", ShadowToast.getTextOfLatestToast());
        EditText phone = activity.findViewById(R.id.et_login_phone);
        phone.setText("13812345678");
        click(getCode);
        assertEquals("请勾选", ShadowToast.getTextOfLatestToast());
        // A refused tap leaves the button enabled, so no countdown has started.
        assertTrue(getCode.isEnabled());
        ((CheckBox) activity.findViewById(R.id.cb_login)).setChecked(true);
        // Eleven digits that are still refused for format, so length alone does not pass the
        // check.
        phone.setText("12345678901");
        click(getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // Idling before the server is checked means a request posted by any tap would already have
        // run.
        Wait.idle();
        assertTrue(server.codes.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginRouteEndsForUserNotLoggedInAndLoginOpens() throws Exception {
        Postcard postcard = ARouter.getInstance().build("/activity/TaskListActivity");
        // The LOGIN_EXTRA mark makes the interceptor check login state; for a user who is not
        // logged in, the route is interrupted and the login screen opens.
        postcard.setExtra(Constant.LOGIN_EXTRA);
        // A one-slot array records whichever callback the interceptor calls.
        Object[] outcome = new Object[1];
        new BaseLoginInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                outcome[0] = card;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome[0] = exception;
            }
        });
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof Throwable);
        assertEquals(LoginActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedWithServerMessage() throws Exception {
        // Calls the presenter directly with the code 0, which the server rejects with its own
        // message.
        activity.getPresenter().onLogin(activity, "13900000000", "mobile", "0");
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no token saved.
        assertEquals("", SPUtils.getString("token"));
    }

    @Test
    public void moreOptionsOpensLoginDialog() {
        click(activity.findViewById(R.id.tv_login_more));
        // The dialog is found by the tag LoginDialog that it was shown with.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        assertTrue(dialog instanceof LoginDialog);
        assertTrue(dialog.getDialog().isShowing());
    }

    // ButterKnife's click listeners take the next click only once the main looper has run.
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
