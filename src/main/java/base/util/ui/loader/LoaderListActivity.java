/*
 * A ListActivity that adds no members of its own and only takes on the LoaderSettings constants.
 */
package base.util.ui.loader;

import android.app.ListActivity;

public class LoaderListActivity extends ListActivity implements LoaderSettings {

}
