package com.zenmelio.activity;

import android.os.Bundle;

import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.fragment.NewTicketFragment;

/**
 * Create-ticket screen: hosts NewTicketFragment, whose back arrow and successful create both go
 * through onBackPressed and so close this screen.
 */
public class CreateTicketActivity extends ZenmelioActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_create_ticket);

        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_body, new NewTicketFragment())
                    .commit();
        }
    }
}
