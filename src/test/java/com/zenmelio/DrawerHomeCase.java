package com.zenmelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelio.activity.HomeScreenActivity;
import com.zenmelio.activity.TicketDetailActivity;
import com.zenmelio.fragment.OpenTicketTabFragment;
import com.zenmelio.backroom.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the tests of the drawer home (HomeScreenActivity) and the screens it reaches.
 */
public abstract class DrawerHomeCase extends AppTestCase {

    /** Signs in, then opens the drawer home as Android would (it is exported; nothing starts it). */
    protected HomeScreenActivity openHome() throws Exception {
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        return home;
    }

    /** Runs the main looper a little ahead of the clock, so layout passes and short delays run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks a drawer item the way a tap on it does (through the NavigationView's menu). */
    protected static void pickDrawerItem(HomeScreenActivity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** The view of a page (a fragment of the given class) that a ViewPager of the screen shows. */
    protected static View page(FragmentManager pages, Class<?> type) {
        for (Fragment f : pages.getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the drawer home's Open tickets tab, once loaded. */
    protected static RecyclerView openTicketsList(HomeScreenActivity home) throws Exception {
        Fragment tickets = shown(home);
        final RecyclerView list = page(tickets.getChildFragmentManager(), OpenTicketTabFragment.class)
                .findViewById(R.id.lv_dedicated_accounts);
        waitFor("the open tickets", () -> count(list) > 0);
        settle();
        return list;
    }

    /** From the drawer home: Tickets, then a tap on a row of the Open tab; its detail screen, loaded. */
    protected static TicketDetailActivity openTicket(HomeScreenActivity home, int row) throws Exception {
        pickDrawerItem(home, R.id.nav_tickets);
        return openTicketScreen(home, row).get();
    }

    /** With the Tickets screen shown, a tap on a row of the Open tab; the detail screen's controller. */
    protected static ActivityController<TicketDetailActivity> openTicketScreen(HomeScreenActivity home, int row) throws Exception {
        tapRow(openTicketsList(home), row);
        Intent intent = nextStarted(home);
        ActivityController<TicketDetailActivity> screen = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup();
        final TextView opened = screen.get().findViewById(R.id.tv_open_close_ticket_time);
        waitFor("the ticket's detail", () -> opened.getText().length() > 0);
        settle();
        return screen;
    }

    /** Chooses an item of the screen's toolbar menu (or of one of its submenus). */
    protected static void chooseMenuItem(Activity activity, int toolbarId, int itemId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Pulls a SwipeRefreshLayout down: calls the listener the screen gave it. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Taps a row of a RecyclerView with a down and an up touch event on it. */
    protected static void tapRow(RecyclerView list, int position) {
        settle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
    }

    /** The text of the view with the given id in the given row of a RecyclerView (bound afresh). */
    @SuppressWarnings("unchecked")
    protected static String rowText(RecyclerView list, int position, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    protected static int count(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text of the Snackbar shown in the activity's window, or null. */
    protected static String snackbarText(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static TextView find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
