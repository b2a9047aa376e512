// Stand-in for the ad list service: that ad service can't be had here, so the list stays empty.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

public class RecyclerAdLoader {

	public void load(Activity activity, String placement) {
	}

	public LinearLayout createView(Context context) {
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		return list;
	}
}
