/*
 * Holds typed references to the views of R.layout.fragment_home, so callers reach each view
 * through a field instead of looking it up again. Instances come only from the static factories.
 * inflate builds the layout and hands its root to bind, which looks up each child id in a fixed
 * order and then calls the private constructor. If a required child is absent, bind stops at the
 * first missing id and throws a NullPointerException naming that resource, so a returned binding
 * never holds a null field. The root is exposed both through getRoot and the home field, and the
 * child under id include is wrapped in its own ActionbarTitleBinding.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to ConstraintLayout in bind. It is the same object stored
     * in home and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and is set once by the constructor; bind has already ensured
     * that none of them is null.
     */
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final EditText bussNameKeyWord;

    @NonNull
    public final EditText endPrice;

    @NonNull
    public final TextView fankui;

    @NonNull
    public final TextView gap;

    @NonNull
    public final TextView goToMyProduct;

    @NonNull
    public final ConstraintLayout goToMyProductMain;

    @NonNull
    public final TextView goToT1Erp;

    @NonNull
    public final ConstraintLayout goToT1ErpMain;

    /**
     * bind does not look this up by id: it assigns the root view itself here, so home and
     * getRoot() refer to one object.
     */
    @NonNull
    public final ConstraintLayout home;

    @NonNull
    public final Banner homeBanner;

    /**
     * Nested binding for the layout included under id include. Views inside that included layout
     * are reached through this object, not through fields of this class.
     */
    @NonNull
    public final ActionbarTitleBinding include;

    /**
     * line, line2 and line3 are typed as plain View, so bind accepts a view of any class under
     * those ids.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RLScrollView listForscrollview;

    @NonNull
    public final ConstraintLayout makeBaojiaOrder;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final TextView priceType;

    @NonNull
    public final ConstraintLayout quickSearchBottom;

    @NonNull
    public final ConstraintLayout quickSearchInfo;

    @NonNull
    public final TextView quickSearchSubmit;

    @NonNull
    public final ConstraintLayout quickSearchTop;

    @NonNull
    public final RadioGroup radioGroupIsAllNew;

    /**
     * rb1 and rb2 are looked up from the root by their own ids, separately from
     * radioGroupIsAllNew, so they are found wherever they sit under the root.
     */
    @NonNull
    public final MyRadioButton rb1;

    @NonNull
    public final MyRadioButton rb2;

    @NonNull
    public final TextView searchBang;

    @NonNull
    public final ConstraintLayout searchBangMain;

    @NonNull
    public final TextView searchBaojia;

    @NonNull
    public final TextView searchBaojiaErshou;

    @NonNull
    public final ConstraintLayout searchBaojiaMain;

    @NonNull
    public final ConstraintLayout searchBaojiaMainErshou;

    @NonNull
    public final TextView select1;

    @NonNull
    public final TextView select2;

    @NonNull
    public final EditText startPrice;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextSwitcher textSwitcher;

    @NonNull
    public final ListView totalFankuiListView;

    @NonNull
    public final TextView uploadBaojiaImg;

    @NonNull
    public final ConstraintLayout uploadBaojiaImgMain;

    @NonNull
    public final TextView uploadBaojiaText;

    @NonNull
    public final ConstraintLayout uploadBaojiaTextMain;

    /**
     * Private, so that instances come only from bind, which has null-checked every argument first;
     * callers can therefore use the public fields without null checks.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
            @NonNull EditText bussNameKeyWord, @NonNull EditText endPrice, @NonNull TextView fankui, @NonNull TextView gap,
            @NonNull TextView goToMyProduct, @NonNull ConstraintLayout goToMyProductMain, @NonNull TextView goToT1Erp,
            @NonNull ConstraintLayout goToT1ErpMain, @NonNull ConstraintLayout home, @NonNull Banner homeBanner,
            @NonNull ActionbarTitleBinding include, @NonNull View line, @NonNull View line2, @NonNull View line3,
            @NonNull RLScrollView listForscrollview, @NonNull ConstraintLayout makeBaojiaOrder, @NonNull TextView noticeTitle,
            @NonNull TextView priceType, @NonNull ConstraintLayout quickSearchBottom, @NonNull ConstraintLayout quickSearchInfo,
            @NonNull TextView quickSearchSubmit, @NonNull ConstraintLayout quickSearchTop,
            @NonNull RadioGroup radioGroupIsAllNew,
            @NonNull MyRadioButton rb1,
            @NonNull MyRadioButton rb2, @NonNull TextView searchBang,
            @NonNull ConstraintLayout searchBangMain, @NonNull TextView searchBaojia, @NonNull TextView searchBaojiaErshou,
            @NonNull ConstraintLayout searchBaojiaMain, @NonNull ConstraintLayout searchBaojiaMainErshou,
            @NonNull TextView select1, @NonNull TextView select2, @NonNull EditText startPrice,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextSwitcher textSwitcher,
            @NonNull ListView totalFankuiListView, @NonNull TextView uploadBaojiaImg,
            @NonNull ConstraintLayout uploadBaojiaImgMain, @NonNull TextView uploadBaojiaText,
            @NonNull ConstraintLayout uploadBaojiaTextMain) {
        // Plain field stores with no further checks. The argument order in bind must match this
        // parameter list exactly, because many neighbouring parameters share a type and a swapped
        // pair would still compile.
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.bussNameKeyWord = bussNameKeyWord;
        this.endPrice = endPrice;
        this.fankui = fankui;
        this.gap = gap;
        this.goToMyProduct = goToMyProduct;
        this.goToMyProductMain = goToMyProductMain;
        this.goToT1Erp = goToT1Erp;
        this.goToT1ErpMain = goToT1ErpMain;
        this.home = home;
        this.homeBanner = homeBanner;
        this.include = include;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.listForscrollview = listForscrollview;
        this.makeBaojiaOrder = makeBaojiaOrder;
        this.noticeTitle = noticeTitle;
        this.priceType = priceType;
        this.quickSearchBottom = quickSearchBottom;
        this.quickSearchInfo = quickSearchInfo;
        this.quickSearchSubmit = quickSearchSubmit;
        this.quickSearchTop = quickSearchTop;
        this.radioGroupIsAllNew = radioGroupIsAllNew;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.searchBang = searchBang;
        this.searchBangMain = searchBangMain;
        this.searchBaojia = searchBaojia;
        this.searchBaojiaErshou = searchBaojiaErshou;
        this.searchBaojiaMain = searchBaojiaMain;
        this.searchBaojiaMainErshou = searchBaojiaMainErshou;
        this.select1 = select1;
        this.select2 = select2;
        this.startPrice = startPrice;
        this.swipeLayout = swipeLayout;
        this.textSwitcher = textSwitcher;
        this.totalFankuiListView = totalFankuiListView;
        this.uploadBaojiaImg = uploadBaojiaImg;
        this.uploadBaojiaImgMain = uploadBaojiaImgMain;
        this.uploadBaojiaText = uploadBaojiaText;
        this.uploadBaojiaTextMain = uploadBaojiaTextMain;
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout; it is the same instance as the
     * home field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root's XML layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise parent.addView below throws
     * a NullPointerException.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The parent then only supplies
        // layout parameters, and the inflater returns the layout's own root rather than parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done by hand after inflation, which adds the new root as the last child of
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if a required child is missing, so a broken layout fails here at inflation
        // rather than later at first use.
        return bind(root);
    }

    /**
     * Works on any view built from this layout, including one inflated elsewhere. The root must be
     * a ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each lookup, so after a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the error path after the block, while
        // the success path returns from inside it, so the code after the block runs only on
        // failure. The lookups run in a fixed order, so with several ids missing only the first is
        // reported. For example, if both end_price and gap are absent, id holds R.id.end_price at
        // the break and the message names end_price.
        missingId: {
            id = R.id.badge_image;
            // findChildViewById searches below the root by id and is generic, so this assignment
            // casts its result. A view of the wrong class under the id throws ClassCastException
            // instead of being reported as missing.
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.buss_name_key_word;
            EditText bussNameKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (bussNameKeyWord == null) {
                break missingId;
            }

            id = R.id.end_price;
            EditText endPrice = ViewBindings.findChildViewById(rootView, id);
            if (endPrice == null) {
                break missingId;
            }

            id = R.id.fankui;
            TextView fankui = ViewBindings.findChildViewById(rootView, id);
            if (fankui == null) {
                break missingId;
            }

            id = R.id.gap;
            TextView gap = ViewBindings.findChildViewById(rootView, id);
            if (gap == null) {
                break missingId;
            }

            id = R.id.go_to_my_product;
            TextView goToMyProduct = ViewBindings.findChildViewById(rootView, id);
            if (goToMyProduct == null) {
                break missingId;
            }

            id = R.id.go_to_my_product_main;
            ConstraintLayout goToMyProductMain = ViewBindings.findChildViewById(rootView, id);
            if (goToMyProductMain == null) {
                break missingId;
            }

            id = R.id.go_to_t1_erp;
            TextView goToT1Erp = ViewBindings.findChildViewById(rootView, id);
            if (goToT1Erp == null) {
                break missingId;
            }

            id = R.id.go_to_t1_erp_main;
            ConstraintLayout goToT1ErpMain = ViewBindings.findChildViewById(rootView, id);
            if (goToT1ErpMain == null) {
                break missingId;
            }

            // No lookup is needed, since the root cannot be missing; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout home = (ConstraintLayout) rootView;

            id = R.id.home_banner;
            Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            id = R.id.include;
            // The included layout is first found as a plain View, so if it is absent it is
            // reported under id include like any other child.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Wraps the included root in its own binding, and that binding, not the raw View, is
            // what gets stored in the include field.
            ActionbarTitleBinding binding_include = ActionbarTitleBinding.bind(include);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.list_forscrollview;
            // Custom classes such as RLScrollView, MyRadioButton and Banner go through the same
            // cast, so the layout must declare those classes or subclasses of them under these
            // ids.
            RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
            if (listForscrollview == null) {
                break missingId;
            }

            id = R.id.make_baojia_order;
            ConstraintLayout makeBaojiaOrder = ViewBindings.findChildViewById(rootView, id);
            if (makeBaojiaOrder == null) {
                break missingId;
            }

            id = R.id.notice_title;
            TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (noticeTitle == null) {
                break missingId;
            }

            id = R.id.priceType;
            TextView priceType = ViewBindings.findChildViewById(rootView, id);
            if (priceType == null) {
                break missingId;
            }

            id = R.id.quick_search_bottom;
            ConstraintLayout quickSearchBottom = ViewBindings.findChildViewById(rootView, id);
            if (quickSearchBottom == null) {
                break missingId;
            }

            id = R.id.quick_search_info;
            ConstraintLayout quickSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (quickSearchInfo == null) {
                break missingId;
            }

            id = R.id.quick_search_submit;
            TextView quickSearchSubmit = ViewBindings.findChildViewById(rootView, id);
            if (quickSearchSubmit == null) {
                break missingId;
            }

            id = R.id.quick_search_top;
            ConstraintLayout quickSearchTop = ViewBindings.findChildViewById(rootView, id);
            if (quickSearchTop == null) {
                break missingId;
            }

            id = R.id.radioGroup_is_all_new;
            RadioGroup radioGroupIsAllNew = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupIsAllNew == null) {
                break missingId;
            }

            id = R.id.rb_1;
            MyRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            MyRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.search_bang;
            TextView searchBang = ViewBindings.findChildViewById(rootView, id);
            if (searchBang == null) {
                break missingId;
            }

            id = R.id.search_bang_main;
            ConstraintLayout searchBangMain = ViewBindings.findChildViewById(rootView, id);
            if (searchBangMain == null) {
                break missingId;
            }

            id = R.id.search_baojia;
            TextView searchBaojia = ViewBindings.findChildViewById(rootView, id);
            if (searchBaojia == null) {
                break missingId;
            }

            id = R.id.search_baojia_ershou;
            TextView searchBaojiaErshou = ViewBindings.findChildViewById(rootView, id);
            if (searchBaojiaErshou == null) {
                break missingId;
            }

            id = R.id.search_baojia_main;
            ConstraintLayout searchBaojiaMain = ViewBindings.findChildViewById(rootView, id);
            if (searchBaojiaMain == null) {
                break missingId;
            }

            id = R.id.search_baojia_main_ershou;
            ConstraintLayout searchBaojiaMainErshou = ViewBindings.findChildViewById(rootView, id);
            if (searchBaojiaMainErshou == null) {
                break missingId;
            }

            id = R.id.select1;
            TextView select1 = ViewBindings.findChildViewById(rootView, id);
            if (select1 == null) {
                break missingId;
            }

            id = R.id.select2;
            TextView select2 = ViewBindings.findChildViewById(rootView, id);
            if (select2 == null) {
                break missingId;
            }

            id = R.id.start_price;
            EditText startPrice = ViewBindings.findChildViewById(rootView, id);
            if (startPrice == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.text_switcher;
            TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }

            id = R.id.total_fankui_listView;
            ListView totalFankuiListView = ViewBindings.findChildViewById(rootView, id);
            if (totalFankuiListView == null) {
                break missingId;
            }

            id = R.id.upload_baojia_img;
            TextView uploadBaojiaImg = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaImg == null) {
                break missingId;
            }

            id = R.id.upload_baojia_img_main;
            ConstraintLayout uploadBaojiaImgMain = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaImgMain == null) {
                break missingId;
            }

            id = R.id.upload_baojia_text;
            TextView uploadBaojiaText = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaText == null) {
                break missingId;
            }

            id = R.id.upload_baojia_text_main;
            // This is the last of the 41 id lookups. Reaching the return below means every one of
            // them found its view.
            ConstraintLayout uploadBaojiaTextMain = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaTextMain == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as home, and the argument order
            // must follow the constructor's parameter list.
            return new FragmentHomeBinding((ConstraintLayout) rootView, badgeImage, bussNameKeyWord, endPrice, fankui,
                    gap, goToMyProduct, goToMyProductMain, goToT1Erp, goToT1ErpMain, home, homeBanner, binding_include,
                    line, line2, line3, listForscrollview, makeBaojiaOrder, noticeTitle, priceType, quickSearchBottom,
                    quickSearchInfo, quickSearchSubmit, quickSearchTop, radioGroupIsAllNew, rb1, rb2, searchBang,
                    searchBangMain, searchBaojia, searchBaojiaErshou, searchBaojiaMain, searchBaojiaMainErshou, select1,
                    select2, startPrice, swipeLayout, textSwitcher, totalFankuiListView, uploadBaojiaImg,
                    uploadBaojiaImgMain, uploadBaojiaText, uploadBaojiaTextMain);
        }
        // Reached only after a break. id still holds the failed lookup's id, and getResourceName
        // turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of bind or of either inflate see
        // a missing view at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
