/*
 * Shows MainActivity.promoApps as a vertical RecyclerView list through More_adapter. The list view
 * is bound with ButterKnife when the view is created and unbound when it is destroyed.
 */
package example.example.example.Fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import example.example.example.MainActivity;
import example.example.example.Modal.More_adapter;

import hindi.daily.rashifal2018.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

public class More extends AndroidFragment {
    Unbinder unbinder;
    View rootView;
    @BindView(R.id.recMore)
    RecyclerView recMore;

    More_adapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.more_apps, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recMore = rootView.findViewById(R.id.recMore);

        // LinearLayoutManager lays items out vertically by default; it is built with the
        // application context rather than the activity.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getApplicationContext());
        recMore.setLayoutManager(llm);
        // The list is read from MainActivity's static promoApps each time this view is created.
        adapter = new More_adapter(getActivity(), MainActivity.promoApps);
        recMore.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recMore through the binding; the adapter field is left as it is.
        unbinder.unbind();
    }
}
