/*
 * Renders the sign-in form from LoginViewModel's state flow and the session's auth flow. Three
 * remembered text states hold the URL, email and password, and each is updated through its own
 * EffectLambda. The button hands all three states to ActionLambda. The error line and the button's
 * label and enabled flag follow the current LoginState.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.functions.NullaryFunction
import app.panel.ActionLambda
import app.panel.ContentLambda
import app.panel.EffectLambda
import app.panel.LoginError
import app.panel.LoginState
import app.panel.LoginViewModel
import app.runtime.Composer
import app.runtime.MutableState

/**
 * The sign-in form: panel URL, email and password, the error of the last attempt and the button
 * (ActionLambda 0). onSignedIn runs once the session is signed in.
 */
fun LoginForm(viewModel: LoginViewModel, onSignedIn: NullaryFunction, composer: Composer, changed: Int) {
    val loginState = viewModel.state.collectAsState() as MutableState
    val state = loginState.value as LoginState
    val authenticated = viewModel.session.authFlow.collectAsState().value.authenticated
    // The effect restarts whenever authenticated changes, so onSignedIn runs on each change to
    // true, including a first composition that is already signed in.
    LaunchedEffect(authenticated) { if (authenticated) onSignedIn.invoke() }
    // remember keeps each field's text across recompositions; each field starts empty.
    val panelUrl = remember { mutableStateOf("") } as MutableState
    val email = remember { mutableStateOf("") } as MutableState
    val password = remember { mutableStateOf("") } as MutableState
    Column {
        // EffectLambda kinds 0, 1 and 2 pick which field it updates. Only the URL field has a
        // placeholder.
        field(panelUrl, EffectLambda(viewModel, panelUrl, loginState, 0), ContentLambda.PanelUrlLabel, ContentLambda.PanelUrlPlaceholder, composer)
        field(email, EffectLambda(viewModel, email, loginState, 1), ContentLambda.EmailLabel, null, composer)
        field(password, EffectLambda(viewModel, password, loginState, 2), ContentLambda.PasswordLabel, null, composer)
        // The error line appears only while an error is set. retryAfterSeconds is passed on for
        // the rate-limit message.
        state.error?.let { LoginErrorText(it, state.retryAfterSeconds, composer, 0) }
        // The button is disabled while loading is true, so a second sign-in cannot start while one
        // is in flight.
        Button(onClick = { ActionLambda(viewModel, panelUrl, email, password, 0).invoke() }, enabled = !state.loading) {
            Text(if (state.loading) "Signing in…" else "Sign in")
        }
    }
}

/**
 * Each keystroke's new text goes to onChange, not straight into text. A null placeholder leaves
 * the field without one.
 */
private fun field(text: MutableState, onChange: EffectLambda, label: ContentLambda, placeholder: ContentLambda?, composer: Composer) {
    OutlinedTextField(
        value = text.value as String,
        onValueChange = { onChange.apply(it) },
        label = { label.apply(composer, 0) },
        placeholder = placeholder?.let { { it.apply(composer, 0) } },
        singleLine = true,
    )
}

/** The message for a failed sign-in; a rate limit names the wait when the panel gave one. */
fun LoginErrorText(error: LoginError, retryAfterSeconds: Int?, composer: Composer, changed: Int) {
    Text(
        when (error) {
            LoginError.BadCredentials -> "Wrong email or password"
            // With retryAfterSeconds 30, the message is "Too many attempts, try again in 30 s".
            LoginError.RateLimited -> if (retryAfterSeconds != null) "Too many attempts, try again in $retryAfterSeconds s" else "Too many attempts, try again later"
            LoginError.Network -> "Could not reach the panel"
            LoginError.Server -> "The panel could not sign you in, try again later"
            LoginError.MissingFields -> "Fill in the panel URL, email and password"
            LoginError.InvalidUrl -> "The panel URL must start with http:// or https://"
        },
    )
}
