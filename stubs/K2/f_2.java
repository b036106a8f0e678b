// Stand-in for androidx.hilt.navigation.compose's HiltViewModelFactory(context, delegateFactory).
package K2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import factory.ActivityEntryPoint;
import factory.HiltViewModelFactory;

import holder.HiltMapHolder;

import util.Closeables;

public abstract class f_2 implements ViewModelProvider.Factory {
    public static f_2 d(Context activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) Closeables.entryPoint(ActivityEntryPoint.class, activity);
        return new HiltViewModelFactory(entryPoint.viewModelBuilder(), delegateFactory,
                new HiltMapHolder(entryPoint.viewModelKeys(), entryPoint.viewModelLoaders()));
    }
}
