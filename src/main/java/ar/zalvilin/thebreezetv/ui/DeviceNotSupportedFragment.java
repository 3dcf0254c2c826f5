/*
 * Shows the device_not_supported layout, whose close button finishes the hosting activity.
 * onViewCreated finds the button through a map keyed by view id, and onDestroyView empties that
 * map so the next view is looked up again.
 */
package ar.zalvilin.thebreezetv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.thebreezetv.R;

import java.util.HashMap;

public final class DeviceNotSupportedFragment extends Fragment {
    public HashMap viewCache;

    public DeviceNotSupportedFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so onCreateView is not
        // overridden.
        super(R.layout.device_not_supported);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Cleared after the view is destroyed so later lookups don't return views from the old
            // hierarchy.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int btnClose = R.id.btnClose;
        // Look the button up once and keep it in the view cache
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View closeButton = (View) viewCache.get(btnClose);
        if (closeButton == null) {
            View rootView = getView();
            if (rootView != null) {
                closeButton = rootView.findViewById(btnClose);
                viewCache.put(btnClose, closeButton);
            }
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // getActivity returns null once the fragment is detached, hence the check before
                // finish.
                Activity activity = DeviceNotSupportedFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }
}
