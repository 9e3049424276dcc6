/*
 * Resolves data-binding classes for the app's three bound layouts. getDataBinder maps a layout
 * resource id to a local constant, checks the root view's tag and builds the matching binding
 * class. getLayoutId goes the other way, from tag to resource id. Unknown layouts give null or 0,
 * and collectDependencies adds the base-adapters mapper so lookups can fall through to it.
 */
package norrero.app.online.trading;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import databinding.DailyDialogFragmentBinding;
import databinding.DailyItemBinding;
import databinding.StartsplashFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DAILYDIALOGFRAGMENT = 1;

    private static final int LAYOUT_DAILYITEM = 2;

    private static final int LAYOUT_STARTSPLASHFRAGMENT = 3;

    /**
     * Keys are layout resource ids and values are the local constants. The constants start at 1
     * because SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_dialog_fragment, LAYOUT_DAILYDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_item, LAYOUT_DAILYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startsplash_fragment, LAYOUT_STARTSPLASHFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An unknown layout id yields 0, so the switch is skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Generated layouts carry a tag such as layout/daily_item_0 on the root view. A view
            // with no tag, or with another layout's tag, fails at once instead of binding the
            // wrong views.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DAILYDIALOGFRAGMENT: {
                    if ("layout/daily_dialog_fragment_0".equals(tag)) {
                        return new DailyDialogFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYITEM: {
                    if ("layout/daily_item_0".equals(tag)) {
                        return new DailyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_item is invalid. Received: " + tag);
                }
                case  LAYOUT_STARTSPLASHFRAGMENT: {
                    if ("layout/startsplash_fragment_0".equals(tag)) {
                        return new StartsplashFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for startsplash_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the three layouts has a merge root.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // String.valueOf turns a null tag into the text null, so the switch never sees null and
        // falls to the default of 0.
        switch (String.valueOf(tag)) {
            case "layout/daily_dialog_fragment_0": return R.layout.daily_dialog_fragment;
            case "layout/daily_item_0": return R.layout.daily_item;
            case "layout/startsplash_fragment_0": return R.layout.startsplash_fragment;
            default: return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Listing the library's mapper lets bindings from the base adapters be resolved through it
        // when this mapper returns null.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
