// Stands in for the support library's fragment: a(inflater, container, state) makes its view.
package b.m.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity o() {
        return getActivity();
    }

    public Context s() {
        return getContext();
    }

    public Resources z() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
