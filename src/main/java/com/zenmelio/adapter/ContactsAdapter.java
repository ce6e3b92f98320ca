package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zenmelio.api.response.contacts.Contact;
import com.zenmelio.api.response.contacts.ContactColl;
import com.zenmelio.backroom.R;

import java.util.ArrayList;

/**
 * One contact row with a checkbox per entry; each entry must be a contacts ContactColl. A click on
 * the row or on its checkbox toggles the entry, and getSelectedContacts returns the checked ones.
 */
public class ContactsAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new Contacts adapter.
     */
    public ContactsAdapter(Context context, ArrayList<Object> pPosts) {
        mAllData = pPosts;
        mContext = context;
        // Only set when a context is given; getView inflates every new row with it.
        if (mContext != null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    private ArrayList<Object> mAllData;
    private ArrayList<Object> mSelectedContacts = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private ViewHolder holder = null;

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return (mAllData != null) ? mAllData.size() : 0;
    }

    /**
     * The checked entries, in the order they were checked.
     */
    public ArrayList<Object> getSelectedContacts() {
        return mSelectedContacts;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.row_contact_select, null);
            holder = new ViewHolder(view);
            // Recycled rows get their holder back from this tag.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ContactColl data = (ContactColl) mAllData.get(position);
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
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                setSelected(data, checkBox.isChecked());
            }
        });
        return view;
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

    private static class ViewHolder {
        private TextView tvName;
        private CheckBox cbContact;

        ViewHolder(View itemView) {
            tvName = itemView.findViewById(R.id.tv_contacts_title);
            cbContact = itemView.findViewById(R.id.cb_contacts);
        }
    }
}
