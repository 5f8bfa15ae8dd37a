/*
 * Supplies the editor's six tabs, one fragment per position, each built for the same wedding id.
 * tabTitles holds their titles in page order and also fixes the page count.
 */
package com.calritia.invitation.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calritia.invitation.fragments.editor.CreateInvitationFragment;
import com.calritia.invitation.fragments.editor.EventFragment;
import com.calritia.invitation.fragments.editor.GalleryFragment;
import com.calritia.invitation.fragments.editor.JwmFragment;
import com.calritia.invitation.fragments.editor.HomeFragment;
import com.calritia.invitation.fragments.editor.PageFragment;
import com.calritia.invitation.fragments.editor.RsvpFragment;

public final class WeddingPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private Long weddingId;
    public static final String tabTitles[] = new String[]{"profile", "events", "rsvp", "invitation", "gallery","book of love"};

    public WeddingPagerAdapter(FragmentManager fm, Context context, Long weddingId) {
        super(fm);
        this.context = context;
        this.weddingId = weddingId;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Cases 0, 1, 4 and 5 unbox weddingId with longValue while cases 2 and 3 pass the Long
        // itself, so weddingId must be non-null for those four pages. The order of cases in the
        // switch has no effect.
        switch (position) {
            case 0: fragment = HomeFragment.newInstance(weddingId.longValue());break;
            case 2: fragment = RsvpFragment.newInstance(weddingId);break;
            case 1: fragment = EventFragment.newInstance(weddingId.longValue());break;
            case 3: fragment =CreateInvitationFragment.newInstance(weddingId);break;
            case 4: fragment =GalleryFragment.newInstance(weddingId.longValue());break;
            case 5: fragment =JwmFragment.newInstance(weddingId.longValue());break;
            default: fragment = PageFragment.newInstance(position + 1);
        }
        return fragment;
    }
}
