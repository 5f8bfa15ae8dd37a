/*
 * Shows a single page whose text is "Fragment #" followed by the page number given to newInstance,
 * which is passed in through the arguments under "ARG_PAGE".
 */
package com.calritia.invitation.fragments.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.invitesu.invitation.R;

/**
 * A simple {@link Fragment} subclass.
 */
public final class PageFragment extends Fragment {


    private int pageNumber;

    public static PageFragment newInstance(int pageNumber) {
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_PAGE", pageNumber);
        PageFragment pageFragment = new PageFragment();
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, so arguments without "ARG_PAGE" give "Fragment
        // #0".
        pageNumber = getArguments().getInt("ARG_PAGE");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(
                R.layout.fragment_page, container, false
        );
        // The cast requires the root of fragment_page to be a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) layout;
        textView.setText("Fragment #" + pageNumber);
        return layout;
    }


}
