/*
 * Routes a layout resource id, or a layout tag string, to the generated binding class for four
 * activity layouts. getDataBinder turns the resource id into a small local number through
 * LAYOUT_IDS. It then requires the root view's tag to equal that layout's "layout/<name>_0" string
 * before constructing the Impl, and returns null for any layout it does not know. getLayoutId goes
 * from a tag string back to a resource id through LayoutNameMap. The tag strings in the switch and
 * in LayoutNameMap must stay identical.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout this mapper does not handle.
   */
  private static final int LAYOUT_ABOUT_SETTING = 1;

  private static final int LAYOUT_ALBUM = 2;

  private static final int LAYOUT_MAIN = 3;

  private static final int LAYOUT_PREW = 4;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.activity_about_setting, LAYOUT_ABOUT_SETTING);
    LAYOUT_IDS.put(R.layout.activity_album, LAYOUT_ALBUM);
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_MAIN);
    LAYOUT_IDS.put(R.layout.activity_prew, LAYOUT_PREW);
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_album gives 2, which selects LAYOUT_ALBUM; a resource id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUT_SETTING: {
          // The string literal is the receiver, so a tag that is not this exact String fails the
          // test and leads to the IllegalArgumentException.
          if("layout/activity_about_setting_0".equals(tag)) {
            return new ActivityAboutSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUM: {
          if("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PREW: {
          if("layout/activity_prew_0".equals(tag)) {
            return new ActivityPrewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_prew is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method returns null once the first
      // view's tag is non-null, and it throws when that tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from LAYOUT_PATH_TO_ID.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.LAYOUT_PATH_TO_ID.get(tag);
    // The null check comes before unboxing, so an unknown tag never throws here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrToName(int id) {
    // The map holds only id 0, named "_all"; for any other id SparseArray.get returns null.
    return ViewIdNameMap.ID_TO_NAME.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    // Adds exactly one further mapper as this mapper's only dependency.
    mappers.add(new LibraryDataBinderMapper());
    return mappers;
  }

  static class ViewIdNameMap {
    static final SparseArray<String> ID_TO_NAME = new SparseArray<>(2);
    static {
      ID_TO_NAME.put(0, "_all");
    }

    private ViewIdNameMap() {
    }
  }

  static class LayoutNameMap {
    static final HashMap<String, Integer> LAYOUT_PATH_TO_ID = new HashMap<>(4);


    static {
      // Each key is the tag string accepted by getDataBinder, and each value is the resource id
      // that LAYOUT_IDS maps.
      LAYOUT_PATH_TO_ID.put("layout/activity_about_setting_0", R.layout.activity_about_setting);
      LAYOUT_PATH_TO_ID.put("layout/activity_album_0", R.layout.activity_album);
      LAYOUT_PATH_TO_ID.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_PATH_TO_ID.put("layout/activity_prew_0", R.layout.activity_prew);
    }

    private LayoutNameMap() {
    }
  }
}
