package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenmelio.api.response.contacts.Contact;
import com.zenmelio.api.response.contacts.ContactColl;
import com.zenmelio.backroom.R;

import java.util.ArrayList;

/**
 * One contact row with a checkbox per entry; each entry must be a contacts ContactColl. A click on
 * the row or on its checkbox toggles the entry, and getSelectedContacts returns the checked ones.
 */
public class ContactsAdapter extends HolderListAdapter<ContactsAdapter.ViewHolder> {

    private ArrayList<Object> mSelectedContacts = new ArrayList<>();

    /**
     * Instantiates a new Contacts adapter.
     */
    public ContactsAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_contact_select);
    }

    /**
     * The checked entries, in the order they were checked.
     */
    public ArrayList<Object> getSelectedContacts() {
        return mSelectedContacts;
    }

    @Override
    protected ViewHolder newHolder(Context context, View row) {
        return new ViewHolder(row);
    }

    @Override
    protected void bind(ViewHolder holder, Object entry, int position) {
        final ContactColl data = (ContactColl) entry;
        Contact contact = data.getContact();
        holder.tvName.setText(contact != null ? contact.getFname() + " " + contact.getLname() : "");
        holder.cbContact.setChecked(mSelectedContacts.contains(data));

        final CheckBox checkBox = holder.cbContact;
        // The checkbox has already changed its own state when its click arrives.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(data, checkBox.isChecked());
            }
        });
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                setSelected(data, checkBox.isChecked());
            }
        });
    }

    private void setSelected(Object data, boolean selected) {
        if (selected) {
            if (!mSelectedContacts.contains(data)) {
                mSelectedContacts.add(data);
            }
        } else {
            mSelectedContacts.remove(data);
        }
    }

    static class ViewHolder {
        private final View row;
        private TextView tvName;
        private CheckBox cbContact;

        ViewHolder(View itemView) {
            row = itemView;
            tvName = itemView.findViewById(R.id.tv_contacts_title);
            cbContact = itemView.findViewById(R.id.cb_contacts);
        }
    }
}
