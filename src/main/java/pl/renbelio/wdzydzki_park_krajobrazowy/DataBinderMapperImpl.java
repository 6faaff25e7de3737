/*
 * Connects Android layout resource ids and root-view tags to the generated binding classes for 13
 * layouts. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly "layout/<layout
 * name>_0" and builds the matching binding. getLayoutId goes the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a binding variable id into its name. All three lookup
 * tables are static and filled once when their class loads, so every instance reads the same
 * read-only data.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentContentDetailBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentHomeVerticalSliderItemBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemCalendarBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemContentCategoryBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemFilterBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemGameBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemGamePoiBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemLangBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemMapFilterAdapterBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemNavigationBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerHeaderBindingImpl;
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemSquareContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * the "> 0" checks in both getDataBinder overloads treat 0 as "layout not handled here"; a
   * constant of 0 would never be dispatched.
   */
  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 1;

  private static final int LAYOUT_FRAGMENTHOMEVERTICALSLIDERITEM = 2;

  private static final int LAYOUT_VIEWITEMCALENDAR = 3;

  private static final int LAYOUT_VIEWITEMCONTENTCATEGORY = 4;

  private static final int LAYOUT_VIEWITEMFILTER = 5;

  private static final int LAYOUT_VIEWITEMGAME = 6;

  private static final int LAYOUT_VIEWITEMGAMEPOI = 7;

  private static final int LAYOUT_VIEWITEMLANG = 8;

  private static final int LAYOUT_VIEWITEMMAPFILTERADAPTER = 9;

  private static final int LAYOUT_VIEWITEMNAVIGATION = 10;

  private static final int LAYOUT_VIEWITEMPLANNER = 11;

  private static final int LAYOUT_VIEWITEMPLANNERHEADER = 12;

  private static final int LAYOUT_VIEWITEMSQUARECONTENT = 13;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 13. The initial capacity of 13
   * equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put links one resource id to one switch case; for example,
    // R.layout.fragment_content_detail is stored under 1 and selects
    // FragmentContentDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.fragment_home_vertical_slider_item, LAYOUT_FRAGMENTHOMEVERTICALSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_calendar, LAYOUT_VIEWITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_content_category, LAYOUT_VIEWITEMCONTENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_filter, LAYOUT_VIEWITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_game, LAYOUT_VIEWITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_game_poi, LAYOUT_VIEWITEMGAMEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_lang, LAYOUT_VIEWITEMLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_map_filter_adapter, LAYOUT_VIEWITEMMAPFILTERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_navigation, LAYOUT_VIEWITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_planner, LAYOUT_VIEWITEMPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_planner_header, LAYOUT_VIEWITEMPLANNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_square_content, LAYOUT_VIEWITEMSQUARECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag fails with RuntimeException before any case is chosen, even if the layout id
      // is valid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.view_item_game looks up to 6. If the tag equals
      // "layout/view_item_game_0", a ViewItemGameBindingImpl is built on that view. Any other
      // non-null tag throws IllegalArgumentException naming view_item_game and the tag received.
      // Adding a layout means keeping this switch, the constants, INTERNAL_LAYOUT_ID_LOOKUP and
      // InnerLayoutIdLookup in step.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTENTDETAIL: {
          if ("layout/fragment_content_detail_0".equals(tag)) {
            return new FragmentContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVERTICALSLIDERITEM: {
          if ("layout/fragment_home_vertical_slider_item_0".equals(tag)) {
            return new FragmentHomeVerticalSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vertical_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCALENDAR: {
          if ("layout/view_item_calendar_0".equals(tag)) {
            return new ViewItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCONTENTCATEGORY: {
          if ("layout/view_item_content_category_0".equals(tag)) {
            return new ViewItemContentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_content_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFILTER: {
          if ("layout/view_item_filter_0".equals(tag)) {
            return new ViewItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGAME: {
          if ("layout/view_item_game_0".equals(tag)) {
            return new ViewItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGAMEPOI: {
          if ("layout/view_item_game_poi_0".equals(tag)) {
            return new ViewItemGamePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_game_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLANG: {
          if ("layout/view_item_lang_0".equals(tag)) {
            return new ViewItemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMAPFILTERADAPTER: {
          if ("layout/view_item_map_filter_adapter_0".equals(tag)) {
            return new ViewItemMapFilterAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_map_filter_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNAVIGATION: {
          if ("layout/view_item_navigation_0".equals(tag)) {
            return new ViewItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPLANNER: {
          if ("layout/view_item_planner_0".equals(tag)) {
            return new ViewItemPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPLANNERHEADER: {
          if ("layout/view_item_planner_header_0".equals(tag)) {
            return new ViewItemPlannerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_planner_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSQUARECONTENT: {
          if ("layout/view_item_square_content_0".equals(tag)) {
            return new ViewItemSquareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_square_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every one of the 13
    // stored constants has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked, and a null tag throws. No case
    // here builds a binding, so every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, so "layout/view_item_lang_0" gives
    // R.layout.view_item_lang. Any other spelling, including a different numeric suffix, gives
    // null, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 5 is not in InnerBrLookup, so SparseArray.get returns null and that null
    // is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single mapper, the base adapters one from androidx.databinding, so capacity
    // 1 is exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 5 to their names; id 0 is "_all" and the other five are
   * variable names in alphabetical order. It is loaded lazily, on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "events");
      sKeys.put(2, "isSquare");
      sKeys.put(3, "item");
      sKeys.put(4, "position");
      sKeys.put(5, "presenter");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each of the 13 tag strings here maps to the
   * resource id whose switch case expects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_content_detail_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_home_vertical_slider_item_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.fragment_home_vertical_slider_item);
      sKeys.put("layout/view_item_calendar_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_calendar);
      sKeys.put("layout/view_item_content_category_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_content_category);
      sKeys.put("layout/view_item_filter_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_filter);
      sKeys.put("layout/view_item_game_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_game);
      sKeys.put("layout/view_item_game_poi_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_game_poi);
      sKeys.put("layout/view_item_lang_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_lang);
      sKeys.put("layout/view_item_map_filter_adapter_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_map_filter_adapter);
      sKeys.put("layout/view_item_navigation_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_navigation);
      sKeys.put("layout/view_item_planner_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_planner);
      sKeys.put("layout/view_item_planner_header_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_planner_header);
      sKeys.put("layout/view_item_square_content_0", pl.renbelio.wdzydzki_park_krajobrazowy.R.layout.view_item_square_content);
    }
  }
}
