/*
 * Shared singleton factory: the model class goes through A_2.P to j_2.m, which builds the model,
 * and extras are ignored.
 */
package app.scope;

import E1.A_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.a0_2;

import d3.h_2;

import app.ui.compose.j_2;

public final class ScopeViewModelFactory implements a0_2 {
    public static final ScopeViewModelFactory instance = new ScopeViewModelFactory();

    @Override
    public final V_2 b(h_2 modelClass, m1.b_2 extras) {
        return j_2.m(A_2.P(modelClass));
    }
}
