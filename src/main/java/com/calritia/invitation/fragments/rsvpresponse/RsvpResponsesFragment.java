/*
 * Lists RSVP responses for one wedding and requests them again through WeddingApi each time the
 * fragment resumes. onCreateView builds the screen and shows a progress overlay, and onResume
 * starts the request with this fragment as listener. onResult hides the overlay, replaces the
 * stored responses when the request succeeded, and attaches a fresh adapter. The back arrow
 * finishes the whole host activity.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.AWSRsvpResponseGson;
import com.calritia.invitation.RsvpResponseActivity;
import com.calritia.invitation.adapter.RsvpResponseAdapter;
import com.calritia.invitation.callback.RsvpResponseListener;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.RsvpResponse;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.ProgressOverlay;
import com.calritia.invitation.util.WeddingDataManager;

public final class RsvpResponsesFragment extends Fragment implements RsvpResponseListener {
    private WeddingApi weddingApi;
    private ListView responseListView;
    private RsvpResponseAdapter adapter;
    private CreateWedding wedding;
    private long weddingId;
    private TextView emptyView;
    public ProgressOverlay loader;

    public RsvpResponsesFragment() {
    }
    /**
     * The wedding id is passed as an argument so it is kept if the system recreates the fragment.
     */
    public static RsvpResponsesFragment newInstance(final long weddingId) {
        Bundle args = new Bundle();
        args.putLong("weddingId", weddingId);

        RsvpResponsesFragment fragment = new RsvpResponsesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weddingId = getArguments().getLong("weddingId");
        // The wedding record is looked up once, and onResume needs its wedding code for every
        // request.
        wedding = WeddingDataManager.findWeddingById(weddingId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new WeddingApi is made on every resume, so returning to this screen always starts a
        // fresh request.
        weddingApi = new WeddingApi();
        weddingApi.setRsvpListener(this);
        weddingApi.getRsvpResponse(wedding.getWeddingCode(),
                AppPreferences.getEmailId());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rsvp_response, container, false);
        loader = new ProgressOverlay(getActivity(), view);
        TextView title = (TextView) view.findViewById(R.id.tv_name);
        title.setText("Rsvp responses");
        emptyView = (TextView)view.findViewById(android.R.id.empty);
        ImageView back = (ImageView) view.findViewById(R.id.iv_back);
        back.setBackgroundResource(R.drawable.header_logo_back);
        back.setOnClickListener(new FinishOnClickListener(this));
        responseListView = (ListView) view.findViewById(R.id.response_list_view);
        // Shown until onResult hides it. onCreateView runs before onResume, so the overlay exists
        // before any request starts.
        loader.showInFragment();
        return view;
    }
    @Override
    public final void onResult(final AWSRsvpResponseGson gson, final AppException error) {
        loader.hide();
        if (error == null) {
            RsvpResponse[] rsvpData = gson.getRsvpData();
            // Clearing first means the saved set is replaced, not appended to, so it holds exactly
            // the data just received.
            WeddingDataManager.clearRsvpResponses();
            WeddingDataManager.saveRsvpResponses(rsvpData);
        }
        // Runs even when the request failed, in which case stored responses are left as they were.
        adapter = new RsvpResponseAdapter((RsvpResponseActivity)getActivity(), wedding);
        // With no rows, the list shows the empty-state text instead.
        responseListView.setEmptyView(emptyView);
        responseListView.setAdapter(adapter);
    }

    @Override
    public final void onDestroy() {
        if (null != weddingApi) {
            weddingApi.setErrorListener(null);
        }
        super.onDestroy();
    }
}
