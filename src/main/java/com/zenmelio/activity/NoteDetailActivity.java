/*
 * Shows one ticket note, passed in as a serialized TicketNoteColl under the NOTE_OBJ extra, on a
 * screen with a toolbar that slides in from the bottom. onCreate sets the window transition, binds
 * the text views, reads the note from the extras and then fills the views. The text, author and
 * formatted timestamp come from the note's inner ticket note.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.ticketdetails.TicketNoteColl;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

public class NoteDetailActivity extends ZenmelioActivity implements View.OnClickListener {

    private Context mContext;
    private TicketNoteColl mNotesObj;
    private TextView mNoteTitle;
    private TextView mNoteCreatorName;
    private TextView mNoteTime;
    private TextView mNoteDetail;
    private Toolbar mToolbar;
    /**
     * Passed to the base class's initToolbar as the toolbar title.
     */
    private String ACTIVITY_TITLE = "Note";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);

        // Called before setContentView so the window already has its enter transition when the
        // content is shown.
        setupWindowAnimations();
        setContentView(R.layout.activity_note_details);

        mContext = this;
        Bundle extras;
        extras = getIntent().getExtras();
        if (extras != null) {
            // If no extras are passed, mNotesObj stays null.
            mNotesObj = (TicketNoteColl) extras.getSerializable(AppBundleKeys.NOTE_OBJ.getKey());
        }
        initUIComponents();
        // The toolbar field must already be bound by initUIComponents.
        initToolbar(mToolbar, ACTIVITY_TITLE);
        setData();
    }

    private void initUIComponents() {
        mNoteTitle = (TextView) findViewById(R.id.tv_notes_detail_title);
        mNoteCreatorName = (TextView) findViewById(R.id.tv_notes_creator);
        mNoteTime = (TextView) findViewById(R.id.tv_notes_time);
        mNoteDetail = (TextView) findViewById(R.id.tv_notes_detail);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_note_detail);
    }

    private void setupWindowAnimations() {
        Transition transition = TransitionInflater.from(this).
                inflateTransition(R.transition.slide_from_bottom);
        getWindow().setEnterTransition(transition);
    }

    private Visibility buildEnterTransition() {
        Slide enterTransition = new Slide();
        // The slide length comes from the anim_duration_long integer resource.
        enterTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        enterTransition.setSlideEdge(Gravity.RIGHT);
        return enterTransition;

    }

    public void initToolBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Note Details");
    }

    public void setData() {
        // The title view and the detail view both show the same note text.
        mNoteTitle.setText(mNotesObj.getTicketNote().getNote());
        // AppUtil.getTimeStampInDate turns the raw timestamp into the displayed date text.
        mNoteTime.setText(AppUtil.getTimeStampInDate(mNotesObj.getTicketNote().getTimestamp()));
        mNoteCreatorName.setText(mNotesObj.getTicketNote().getNoteBy());
        mNoteDetail.setText(mNotesObj.getTicketNote().getNote());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no option items are added to the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the toolbar's up arrow, goes to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }
}
