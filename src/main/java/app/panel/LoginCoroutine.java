package app.panel;

import android.os.Build;

import app.auth.ApiResult;

/**
 * Signs in with the checked fields and turns the result into the form's state. On success the
 * session switches to signed in, which replaces the form with the home screen.
 */
public final class LoginCoroutine extends V2.i_2 implements c3.e_2 {
    public final LoginViewModel viewModel;
    public final String url;
    public final String email;
    public final String password;
    public int label;

    public LoginCoroutine(LoginViewModel viewModel, String url, String email, String password, T2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((LoginCoroutine) h((T2.d_2) continuation, scope)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        return new LoginCoroutine(viewModel, url, email, password, continuation);
    }

    @Override
    public final Object j(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                P2.a_2.e(result);
                label = 1;
                // The device model names this sign-in on the panel.
                result = viewModel.session.login(url, email, password, Build.MODEL, this);
                if (result == suspended) return suspended;
                break;
            case 1:
                P2.a_2.e(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LoginState state;
        if (result instanceof ApiResult.Ok) {
            state = new LoginState(false, null, null);
        } else if (result instanceof ApiResult.RateLimited) {
            Long retry = ((ApiResult.RateLimited) result).getRetryAfterSeconds();
            state = new LoginState(false, LoginError.RateLimited, retry == null ? null : retry.intValue());
        } else if (result instanceof ApiResult.NetworkError) {
            state = new LoginState(false, LoginError.Network, null);
        } else if (result instanceof ApiResult.ServerError) {
            state = new LoginState(false, LoginError.Server, null);
        } else {
            // PanelClient answers BadCredentials for bad credentials and Unauthorized for any other 401.
            state = new LoginState(false, LoginError.BadCredentials, null);
        }
        viewModel.state.setValue(state);
        return kotlin.Unit.INSTANCE;
    }
}
