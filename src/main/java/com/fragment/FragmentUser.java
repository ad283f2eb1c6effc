/*
 * Provides the third tab's page by inflating the fragment_user layout and returning it as the
 * view.
 */
package com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.gaolengapp.R;

/** The 用户 page, shown by the third tab (rss). */
public class FragmentUser extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False, because the fragment manager attaches the view to the container itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }
}
