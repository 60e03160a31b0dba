/*
 * Maps layout resource ids and root-view tags to binding objects for the 28 layouts listed here.
 * getDataBinder first turns an R.layout id into a local code from 1 to 28 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId runs the other way,
 * from tag to resource id, and convertBrIdToString turns a binding variable id into its name. All
 * tables are static, filled once when their class initializes and only read afterwards, so the
 * constants, the lookup table, the switch and the tag map must list the same layouts.
 */
package engage.gowork.visitormanagement;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import engage.gowork.visitormanagement.databinding.AccepttacPlaceholderBindingImpl;
import engage.gowork.visitormanagement.databinding.ActivityCaptureBindingImpl;
import engage.gowork.visitormanagement.databinding.ActivityHomeBindingImpl;
import engage.gowork.visitormanagement.databinding.ActivityScannerBindingImpl;
import engage.gowork.visitormanagement.databinding.ActivitySplashScreenBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentAboutBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentAccepttacBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentAppointmentsBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentCaptureidBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentCheckInBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentCheckOutBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentEnquireBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentEnquireSuccessBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentGenerateQrBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentHomeBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentOtpBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentPickUpDeliveryBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentRegisterDeviceBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentSucessBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentVdetailsBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentVisitorCheckInsBindingImpl;
import engage.gowork.visitormanagement.databinding.FragmentVnotifyBindingImpl;
import engage.gowork.visitormanagement.databinding.ItemAppointmentsBindingImpl;
import engage.gowork.visitormanagement.databinding.ItemHomeBindingImpl;
import engage.gowork.visitormanagement.databinding.ItemIdCardsBindingImpl;
import engage.gowork.visitormanagement.databinding.ItemUsersSearchBindingImpl;
import engage.gowork.visitormanagement.databinding.PrintMinStyleBindingImpl;
import engage.gowork.visitormanagement.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper base so that lookups by layout id, by tag and by
 * variable id for this module's layouts are answered by the tables and switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes used only inside this class as switch labels. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to stay free to mean "layout
   * not handled here".
   */
  private static final int LAYOUT_ACCEPTTACPLACEHOLDER = 1;

  private static final int LAYOUT_ACTIVITYCAPTURE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTACCEPTTAC = 7;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 8;

  private static final int LAYOUT_FRAGMENTCAPTUREID = 9;

  private static final int LAYOUT_FRAGMENTCHECKIN = 10;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 11;

  private static final int LAYOUT_FRAGMENTENQUIRE = 12;

  private static final int LAYOUT_FRAGMENTENQUIRESUCCESS = 13;

  private static final int LAYOUT_FRAGMENTGENERATEQR = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTOTP = 16;

  private static final int LAYOUT_FRAGMENTPICKUPDELIVERY = 17;

  private static final int LAYOUT_FRAGMENTREGISTERDEVICE = 18;

  private static final int LAYOUT_FRAGMENTSUCESS = 19;

  private static final int LAYOUT_FRAGMENTVDETAILS = 20;

  private static final int LAYOUT_FRAGMENTVISITORCHECKINS = 21;

  private static final int LAYOUT_FRAGMENTVNOTIFY = 22;

  private static final int LAYOUT_ITEMAPPOINTMENTS = 23;

  private static final int LAYOUT_ITEMHOME = 24;

  private static final int LAYOUT_ITEMIDCARDS = 25;

  private static final int LAYOUT_ITEMUSERSSEARCH = 26;

  private static final int LAYOUT_PRINTMINSTYLE = 27;

  /**
   * Highest code; the count of 28 also sets the initial size of both layout tables.
   */
  private static final int LAYOUT_TOOLBAR = 28;

  /**
   * Maps each R.layout resource id to its local code. Resource ids are arbitrary large ints, so
   * they cannot be switch labels directly; this table turns them into the small constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout with one code. A new layout needs all four of: a constant, an
    // entry here, a switch case with its tag string, and an entry in InnerLayoutIdLookup. A layout
    // missing from this table makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accepttac_placeholder, LAYOUT_ACCEPTTACPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accepttac, LAYOUT_FRAGMENTACCEPTTAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_captureid, LAYOUT_FRAGMENTCAPTUREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquire, LAYOUT_FRAGMENTENQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquire_success, LAYOUT_FRAGMENTENQUIRESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_qr, LAYOUT_FRAGMENTGENERATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_up_delivery, LAYOUT_FRAGMENTPICKUPDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_device, LAYOUT_FRAGMENTREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sucess, LAYOUT_FRAGMENTSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vdetails, LAYOUT_FRAGMENTVDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_check_ins, LAYOUT_FRAGMENTVISITORCHECKINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vnotify, LAYOUT_FRAGMENTVNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointments, LAYOUT_ITEMAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_id_cards, LAYOUT_ITEMIDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users_search, LAYOUT_ITEMUSERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_min_style, LAYOUT_PRINTMINSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. For example, with layoutId R.layout.fragment_otp
   * the lookup gives 16, the tag must be "layout/fragment_otp_0", and a FragmentOtpBindingImpl
   * over the view is returned. A tag such as "layout/fragment_otp_1" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id not put in the static block, which the check below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the null return without reading the tag, so a view without
    // a tag is only an error for layouts this class handles.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each known layout relies on its root view carrying a tag; without one there is nothing to
      // check the layout against, so the call fails rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The "_0" suffix must match the strings in
      // InnerLayoutIdLookup for getLayoutId and this method to agree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCEPTTACPLACEHOLDER: {
          // equals is called on the literal, so a tag of any other type simply fails the match and
          // reaches the throw below rather than causing a cast error.
          if("layout/accepttac_placeholder_0".equals(tag)) {
            return new AccepttacPlaceholderBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error rather than a null result; the message
          // includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for accepttac_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTTAC: {
          if("layout/fragment_accepttac_0".equals(tag)) {
            return new FragmentAccepttacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accepttac is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTS: {
          if("layout/fragment_appointments_0".equals(tag)) {
            return new FragmentAppointmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTUREID: {
          if("layout/fragment_captureid_0".equals(tag)) {
            return new FragmentCaptureidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_captureid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if("layout/fragment_check_out_0".equals(tag)) {
            return new FragmentCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRE: {
          if("layout/fragment_enquire_0".equals(tag)) {
            return new FragmentEnquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRESUCCESS: {
          if("layout/fragment_enquire_success_0".equals(tag)) {
            return new FragmentEnquireSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquire_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEQR: {
          if("layout/fragment_generate_qr_0".equals(tag)) {
            return new FragmentGenerateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPDELIVERY: {
          if("layout/fragment_pick_up_delivery_0".equals(tag)) {
            return new FragmentPickUpDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_up_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDEVICE: {
          if("layout/fragment_register_device_0".equals(tag)) {
            return new FragmentRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_device is invalid. Received: " + tag);
        }
        // The layout name, tag string and binding class must be spelled exactly alike here and in
        // both tables; changing only one of them makes this case throw or never be reached.
        case  LAYOUT_FRAGMENTSUCESS: {
          if("layout/fragment_sucess_0".equals(tag)) {
            return new FragmentSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVDETAILS: {
          if("layout/fragment_vdetails_0".equals(tag)) {
            return new FragmentVdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORCHECKINS: {
          if("layout/fragment_visitor_check_ins_0".equals(tag)) {
            return new FragmentVisitorCheckInsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_check_ins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVNOTIFY: {
          if("layout/fragment_vnotify_0".equals(tag)) {
            return new FragmentVnotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vnotify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTS: {
          if("layout/item_appointments_0".equals(tag)) {
            return new ItemAppointmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDCARDS: {
          if("layout/item_id_cards_0".equals(tag)) {
            return new ItemIdCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_id_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSSEARCH: {
          if("layout/item_users_search_0".equals(tag)) {
            return new ItemUsersSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_users_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTMINSTYLE: {
          if("layout/print_min_style_0".equals(tag)) {
            return new PrintMinStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for print_min_style is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. It checks only the first root's tag and returns
   * null on every path, so no binding in this table is built from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, which keeps views[0] below from indexing into nothing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: turns a tag such as "layout/tool_bar_0" into R.layout.tool_bar.
   * Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers; testing for null before returning avoids a
    // NullPointerException from unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id, such as 0 to "_all" or 16 to "toolbar".
   * SparseArray.get returns null for an id with no entry, and that null is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base-adapters mapper. The list
   * is built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled only when sKeys is first touched, which is the first
   * convertBrIdToString call, and the JVM's class initialization makes that filling happen once.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids, values are their names as used by the binding classes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the shared entry named "_all"; the ids from 1 upward each name one variable, such
      // as "otpfragment" for 25.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkoutfragment");
      sKeys.put(2, "identitylist");
      sKeys.put(3, "vnotifyfragment");
      sKeys.put(4, "appointment");
      sKeys.put(5, "homefragment");
      sKeys.put(6, "vdetailsfragment");
      sKeys.put(7, "captureidfragment");
      sKeys.put(8, "scanneractivity");
      sKeys.put(9, "aboutfragment");
      sKeys.put(10, "accepttacfragment");
      sKeys.put(11, "checkinfragment");
      sKeys.put(12, "vcheckinsfragment");
      sKeys.put(13, "captureactivity");
      sKeys.put(14, "home");
      sKeys.put(15, "pickupdeliveryfragment");
      sKeys.put(16, "toolbar");
      sKeys.put(17, "homeActivity");
      sKeys.put(18, "userslist");
      sKeys.put(19, "successfragment");
      sKeys.put(20, "enquirefragment");
      sKeys.put(21, "generateqrfragment");
      sKeys.put(22, "appointmentsfragment");
      sKeys.put(23, "successenquirefragment");
      sKeys.put(24, "regdevicefragment");
      sKeys.put(25, "otpfragment");
    }
  }

  /**
   * Holder class for the tag-to-layout table. Like InnerBrLookup, it is filled on first use, here
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag string to its R.layout id. Its keys must be exactly the tag strings the
     * getDataBinder switch compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Same 28 layouts, in the same order, as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag instead
      // of resource id.
      sKeys.put("layout/accepttac_placeholder_0", R.layout.accepttac_placeholder);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_accepttac_0", R.layout.fragment_accepttac);
      sKeys.put("layout/fragment_appointments_0", R.layout.fragment_appointments);
      sKeys.put("layout/fragment_captureid_0", R.layout.fragment_captureid);
      sKeys.put("layout/fragment_check_in_0", R.layout.fragment_check_in);
      sKeys.put("layout/fragment_check_out_0", R.layout.fragment_check_out);
      sKeys.put("layout/fragment_enquire_0", R.layout.fragment_enquire);
      sKeys.put("layout/fragment_enquire_success_0", R.layout.fragment_enquire_success);
      sKeys.put("layout/fragment_generate_qr_0", R.layout.fragment_generate_qr);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pick_up_delivery_0", R.layout.fragment_pick_up_delivery);
      sKeys.put("layout/fragment_register_device_0", R.layout.fragment_register_device);
      sKeys.put("layout/fragment_sucess_0", R.layout.fragment_sucess);
      sKeys.put("layout/fragment_vdetails_0", R.layout.fragment_vdetails);
      sKeys.put("layout/fragment_visitor_check_ins_0", R.layout.fragment_visitor_check_ins);
      sKeys.put("layout/fragment_vnotify_0", R.layout.fragment_vnotify);
      sKeys.put("layout/item_appointments_0", R.layout.item_appointments);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_id_cards_0", R.layout.item_id_cards);
      sKeys.put("layout/item_users_search_0", R.layout.item_users_search);
      sKeys.put("layout/print_min_style_0", R.layout.print_min_style);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
