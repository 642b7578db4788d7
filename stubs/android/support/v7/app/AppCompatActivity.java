// Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: a framework
// Activity whose setSupportActionBar hands the Toolbar to the framework's setActionBar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
