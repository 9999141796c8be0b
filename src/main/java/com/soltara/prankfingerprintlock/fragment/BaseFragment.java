/*
 * Base for the app's screens: it keeps the Context passed to onAttach and returns it from
 * getContext, runs the subclass's initViews from onViewCreated so the inflated view already
 * exists, and pushes other fragments onto R.id.root_main.
 */
package com.soltara.prankfingerprintlock.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soltara.fingerprint.lockscreen.prank.R;

public abstract class BaseFragment extends Fragment {

    protected Context hostContext = null;

    @Nullable
    @Override
    public Context getContext() {
        // Until onAttach has run, hostContext is null and the framework's own value is returned.
        return hostContext != null ? hostContext : super.getContext();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        this.hostContext = context;
        super.onAttach(context);
    }

    protected abstract void initViews();

    public final void addFragment(Fragment fragment) {
        // Uses add rather than replace, so this fragment's view stays underneath; the back-stack
        // entry is named after the new fragment's simple class name, and popping it removes the
        // added fragment.
        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.root_main, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

}
