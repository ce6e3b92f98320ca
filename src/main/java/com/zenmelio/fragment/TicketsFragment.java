/*
 * Hosts three ticket tabs, open, closed and all, in a ViewPager linked to a TabLayout, plus a
 * floating button that starts CreateTicketActivity. It registers with the EventsListeners
 * singleton under TICKET when its view is created and unregisters in onDestroyView, so it hears
 * events only while its view exists. A REFRESH_OPEN_TICKET event switches to the open tab and
 * rebroadcasts REFRESH_OPEN so that tab reloads.
 */
package com.zenmelio.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.activity.CreateTicketActivity;
import com.zenmelio.adapter.ViewPagerAdapter;
import com.zenmelio.backroom.R;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventObserver;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;

public class TicketsFragment extends Fragment implements View.OnClickListener, EventObserver {

    private FloatingActionButton mBtnAdd;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Context mContext;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tickets_layout, container, false);
        initUIComponents();
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is assigned here and is used by showCreateTicket to build its Intent.
        mContext = getActivity();
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initUIComponents() {
        mBtnAdd = (FloatingActionButton) view.findViewById(R.id.btn_floating);
        mViewPager = (ViewPager) view.findViewById(R.id.ticket_fragment_viewpager);
        mTabLayout = (TabLayout) view.findViewById(R.id.ticket_fragment_tabs);
        // A limit of 2 keeps both neighbouring pages alive, so with three tabs every tab stays
        // loaded whichever one is shown.
        mViewPager.setOffscreenPageLimit(2);
        mBtnAdd.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.TICKET);
    }

    public void initListener() {
        EventsListeners.getInstance().registerListeners(this, ListinerCategory.TICKET);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because the tab fragments are nested in this one; the
        // order of addFragment sets the tab index, and broadCastEvent relies on OPEN being index
        // 0.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(new OpenTicketTabFragment(), "OPEN");
        adapter.addFragment(new ClosedTicketTabFragment(), "CLOSED");
        adapter.addFragment(new AllTicketTabFragment(), "ALL");
        viewPager.setAdapter(adapter);
    }

    private void showCreateTicket() {
        Intent intent = new Intent(mContext, CreateTicketActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_floating:
                showCreateTicket();
                break;
            default:
                break;
        }
    }

    @Override
    public void broadCastEvent(ListinerCategory tabType, ChangeEvents event, Bundle data) {
        // Any other category or event is ignored.
        if (tabType == ListinerCategory.TICKET && event == ChangeEvents.REFRESH_OPEN_TICKET) {//go to the first tab and refresh it
            mViewPager.setCurrentItem(0);
            EventsListeners.getInstance().broadCastEvent(ListinerCategory.REFRESH_OPEN, ChangeEvents.REFRESH_OPEN, null);
        }
    }

}
