/*
 * Gives typed, final references to the views of the dialog_product_gaoji_search layout that bind
 * finds by id, so callers can read and set the dialog's fields without their own lookups. A caller
 * gets an instance from one of the inflate overloads, which inflate the layout and pass the new
 * root to bind, or calls bind directly on a root it already has. bind looks up each required view
 * in a fixed order and wraps the dialog_actionbar view in its own nested binding. Only when every
 * lookup succeeds does it call the private constructor, which copies each reference into a field.
 * The instance holds no other state, and no field changes after construction.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;

/**
 * 高级搜索
 * */
public final class DialogProductGaojiSearchBinding implements ViewBinding {
    /**
     * Backs getRoot. bind passes the same cast root both as the first constructor argument and as
     * rootView2, so this field and the public rootView field always refer to one ConstraintLayout.
     * Two fields cannot share a name, so this one carries the trailing underscore.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * This holds the binding that DialogActionbarBinding.bind built from the view with id
     * dialog_actionbar, not a raw View. The children bound by that class are reached through this
     * object's own fields, and its root view is not stored here separately.
     */
    @NonNull
    public final DialogActionbarBinding dialogActionbar;

    /**
     * line1, line2, line3, line5, line6 and line7 are typed as plain View. bind therefore accepts
     * whatever view class the layout uses for them and fails only if an id is absent. Callers get
     * no widget-specific methods through these six fields without casting.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    /**
     * Bound to id notice_zhi. Every field apart from the root pair was null-checked by bind before
     * the constructor ran, so callers can call setText on it without their own null check.
     */
    @NonNull
    public final TextView noticeZhi;

    /**
     * Group bound to id radioGroup_is_all_new. Its buttons are stored separately in
     * radioGroupIsAllNew1 and radioGroupIsAllNew2. bind checks that each of the three ids exists,
     * but it does not check that the two buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroupIsAllNew;

    /**
     * MyRadioButton is an app class, and bind takes this field from a generic lookup whose result
     * type is set by the local it is assigned to. The view with id radioGroup_is_all_new_1 must
     * therefore be a MyRadioButton or a subclass of it. Any other class makes the assignment throw
     * ClassCastException.
     */
    @NonNull
    public final MyRadioButton radioGroupIsAllNew1;

    /**
     * Bound to id radioGroup_is_all_new_2. The numeric suffix in each button field name follows
     * the suffix on its id, so the second button of this group has the _2 id.
     */
    @NonNull
    public final MyRadioButton radioGroupIsAllNew2;

    /**
     * Group bound to id radioGroup_my_product. Unlike the other groups, its buttons are not named
     * after the group plus a number. They are held in rbRadioGroupMyProduct1 to
     * rbRadioGroupMyProduct3, whose ids begin with rb_, so searching for this field name alone
     * will not find them.
     */
    @NonNull
    public final RadioGroup radioGroupMyProduct;

    /**
     * Group bound to id radioGroup_search_baojia_date_type, with three button fields numbered 1 to
     * 3 after it. For example, radioGroupSearchBaojiaDateType2 is looked up with
     * radioGroup_search_baojia_date_type_2. Adding a fourth button to the layout adds nothing here
     * unless a matching field, lookup and constructor argument are added as well.
     */
    @NonNull
    public final RadioGroup radioGroupSearchBaojiaDateType;

    @NonNull
    public final MyRadioButton radioGroupSearchBaojiaDateType1;

    @NonNull
    public final MyRadioButton radioGroupSearchBaojiaDateType2;

    @NonNull
    public final MyRadioButton radioGroupSearchBaojiaDateType3;

    /**
     * Group bound to id radioGroup_search_ershou_auto_del, with the two button fields
     * radioGroupSearchErshouAutoDel1 and radioGroupSearchErshouAutoDel2. If either id is renamed
     * in the layout, the R.id constant that bind uses for it no longer exists and the build fails.
     * The field, the lookup and the constructor argument then have to be renamed together.
     */
    @NonNull
    public final RadioGroup radioGroupSearchErshouAutoDel;

    @NonNull
    public final MyRadioButton radioGroupSearchErshouAutoDel1;

    @NonNull
    public final MyRadioButton radioGroupSearchErshouAutoDel2;

    /**
     * Group bound to id radioGroup_search_price_type, with two button fields. The start, end and
     * special price inputs further down are separate EditText fields. Nothing in this class links
     * the checked button to which of those inputs or their containers is shown.
     */
    @NonNull
    public final RadioGroup radioGroupSearchPriceType;

    @NonNull
    public final MyRadioButton radioGroupSearchPriceType1;

    @NonNull
    public final MyRadioButton radioGroupSearchPriceType2;

    /**
     * Group bound to id radioGroup_search_stock_status. This group and radioGroupSortType are the
     * two groups with four button fields each, numbered 1 to 4. Each of those buttons is a
     * separate required lookup in bind.
     */
    @NonNull
    public final RadioGroup radioGroupSearchStockStatus;

    @NonNull
    public final MyRadioButton radioGroupSearchStockStatus1;

    @NonNull
    public final MyRadioButton radioGroupSearchStockStatus2;

    @NonNull
    public final MyRadioButton radioGroupSearchStockStatus3;

    @NonNull
    public final MyRadioButton radioGroupSearchStockStatus4;

    /**
     * Group bound to id radioGroup_sort_type, with four button fields. This class records no
     * checked state of its own. Callers read the current choice from the group or the buttons, and
     * any mapping from a button to a sort value lives in that calling code.
     */
    @NonNull
    public final RadioGroup radioGroupSortType;

    @NonNull
    public final MyRadioButton radioGroupSortType1;

    @NonNull
    public final MyRadioButton radioGroupSortType2;

    @NonNull
    public final MyRadioButton radioGroupSortType3;

    @NonNull
    public final MyRadioButton radioGroupSortType4;

    /**
     * Buttons bound to ids rb_radioGroup_my_product_1 to rb_radioGroup_my_product_3. They pair
     * with radioGroupMyProduct by name only. bind looks them up after every radioGroup_ id, which
     * matches the alphabetical order of id names that the whole lookup chain follows.
     */
    @NonNull
    public final MyRadioButton rbRadioGroupMyProduct1;
    @NonNull
    public final MyRadioButton rbRadioGroupMyProduct2;
    @NonNull
    public final MyRadioButton rbRadioGroupMyProduct3;

    /**
     * Public alias of the root. bind casts the same view it receives and passes it here as
     * rootView2, so rootView == getRoot() holds for every instance. Setting padding, visibility or
     * a tag through either reference therefore affects the same view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to id search_end_price. The text is kept exactly as the user typed it, and this class
     * does no parsing. An empty string or non-numeric text reaches whatever code reads the field.
     */
    @NonNull
    public final EditText searchEndPrice;

    /**
     * ImageView bound to id search_end_price_clear. bind only stores it and attaches no click
     * listener. Clearing searchEndPrice when the icon is tapped depends entirely on code outside
     * this class.
     */
    @NonNull
    public final ImageView searchEndPriceClear;

    /**
     * Bound to id search_special_price, with its own clear icon held in searchSpecialPriceClear.
     * Like the start and end inputs, callers read its content raw. bind checks neither its input
     * type nor its hint, only that the id exists and holds an EditText.
     */
    @NonNull
    public final EditText searchSpecialPrice;

    @NonNull
    public final ImageView searchSpecialPriceClear;

    /**
     * ConstraintLayout bound to id search_special_price_main. Holding the container lets a caller
     * change the visibility of the whole block in one call rather than one child at a time. The
     * type is checked at the assignment in bind, so a different container class under this id
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout searchSpecialPriceMain;

    /**
     * Bound to id search_start_end_price_main. bind looks it up right after
     * search_special_price_main. When both ids are missing, the chain stops at the earlier one and
     * the exception names search_special_price_main.
     */
    @NonNull
    public final ConstraintLayout searchStartEndPriceMain;

    /**
     * Bound to id search_start_price. Together with searchEndPrice it forms a start and end pair.
     * Nothing in this class checks that a start value is not greater than an end value, or that
     * either holds a number.
     */
    @NonNull
    public final EditText searchStartPrice;

    @NonNull
    public final ImageView searchStartPriceClear;

    /**
     * TextView bound to id set_default. bind only requires a TextView here. Any click behaviour
     * comes from the layout or from a listener that a caller sets after binding.
     */
    @NonNull
    public final TextView setDefault;

    /**
     * Bound to id total_search_price_main, the last id bind checks. If it alone is missing, every
     * earlier lookup has already run, including the mid-chain root cast, and the thrown message
     * names total_search_price_main.
     */
    @NonNull
    public final ConstraintLayout totalSearchPriceMain;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument
     * except the root pair. The argument order must match bind's call exactly. Many neighbours
     * share a type, for example the four sort-type buttons, so swapping two of them would still
     * compile and quietly bind the wrong view to a field.
     */
    private DialogProductGaojiSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull DialogActionbarBinding dialogActionbar, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull View line5, @NonNull View line6,
            @NonNull View line7, @NonNull TextView noticeZhi,
            @NonNull RadioGroup radioGroupIsAllNew, @NonNull MyRadioButton radioGroupIsAllNew1,
            @NonNull MyRadioButton radioGroupIsAllNew2, @NonNull RadioGroup radioGroupMyProduct,
            @NonNull RadioGroup radioGroupSearchBaojiaDateType,
            @NonNull MyRadioButton radioGroupSearchBaojiaDateType1,
            @NonNull MyRadioButton radioGroupSearchBaojiaDateType2,
            @NonNull MyRadioButton radioGroupSearchBaojiaDateType3,
            @NonNull RadioGroup radioGroupSearchErshouAutoDel,
            @NonNull MyRadioButton radioGroupSearchErshouAutoDel1,
            @NonNull MyRadioButton radioGroupSearchErshouAutoDel2,
            @NonNull RadioGroup radioGroupSearchPriceType,
            @NonNull MyRadioButton radioGroupSearchPriceType1,
            @NonNull MyRadioButton radioGroupSearchPriceType2,
            @NonNull RadioGroup radioGroupSearchStockStatus,
            @NonNull MyRadioButton radioGroupSearchStockStatus1,
            @NonNull MyRadioButton radioGroupSearchStockStatus2,
            @NonNull MyRadioButton radioGroupSearchStockStatus3,
            @NonNull MyRadioButton radioGroupSearchStockStatus4,
            @NonNull RadioGroup radioGroupSortType, @NonNull MyRadioButton radioGroupSortType1,
            @NonNull MyRadioButton radioGroupSortType2, @NonNull MyRadioButton radioGroupSortType3,
            @NonNull MyRadioButton radioGroupSortType4,
            @NonNull MyRadioButton rbRadioGroupMyProduct1,
            @NonNull MyRadioButton rbRadioGroupMyProduct2,
            @NonNull MyRadioButton rbRadioGroupMyProduct3,
            @NonNull ConstraintLayout rootView2, @NonNull EditText searchEndPrice,
            @NonNull ImageView searchEndPriceClear, @NonNull EditText searchSpecialPrice,
            @NonNull ImageView searchSpecialPriceClear,
            @NonNull ConstraintLayout searchSpecialPriceMain,
            @NonNull ConstraintLayout searchStartEndPriceMain,
            @NonNull EditText searchStartPrice, @NonNull ImageView searchStartPriceClear,
            @NonNull TextView setDefault,
            @NonNull ConstraintLayout totalSearchPriceMain) {
        this.rootView_ = rootView;
        // Each assignment only copies a reference. No view is read or modified, so building an
        // instance has no effect on the view tree or on any listener.
        this.dialogActionbar = dialogActionbar;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.noticeZhi = noticeZhi;
        this.radioGroupIsAllNew = radioGroupIsAllNew;
        this.radioGroupIsAllNew1 = radioGroupIsAllNew1;
        this.radioGroupIsAllNew2 = radioGroupIsAllNew2;
        this.radioGroupMyProduct = radioGroupMyProduct;
        this.radioGroupSearchBaojiaDateType = radioGroupSearchBaojiaDateType;
        this.radioGroupSearchBaojiaDateType1 = radioGroupSearchBaojiaDateType1;
        this.radioGroupSearchBaojiaDateType2 = radioGroupSearchBaojiaDateType2;
        this.radioGroupSearchBaojiaDateType3 = radioGroupSearchBaojiaDateType3;
        this.radioGroupSearchErshouAutoDel = radioGroupSearchErshouAutoDel;
        this.radioGroupSearchErshouAutoDel1 = radioGroupSearchErshouAutoDel1;
        this.radioGroupSearchErshouAutoDel2 = radioGroupSearchErshouAutoDel2;
        this.radioGroupSearchPriceType = radioGroupSearchPriceType;
        this.radioGroupSearchPriceType1 = radioGroupSearchPriceType1;
        this.radioGroupSearchPriceType2 = radioGroupSearchPriceType2;
        this.radioGroupSearchStockStatus = radioGroupSearchStockStatus;
        this.radioGroupSearchStockStatus1 = radioGroupSearchStockStatus1;
        this.radioGroupSearchStockStatus2 = radioGroupSearchStockStatus2;
        this.radioGroupSearchStockStatus3 = radioGroupSearchStockStatus3;
        this.radioGroupSearchStockStatus4 = radioGroupSearchStockStatus4;
        this.radioGroupSortType = radioGroupSortType;
        this.radioGroupSortType1 = radioGroupSortType1;
        this.radioGroupSortType2 = radioGroupSortType2;
        this.radioGroupSortType3 = radioGroupSortType3;
        this.radioGroupSortType4 = radioGroupSortType4;
        this.rbRadioGroupMyProduct1 = rbRadioGroupMyProduct1;
        this.rbRadioGroupMyProduct2 = rbRadioGroupMyProduct2;
        this.rbRadioGroupMyProduct3 = rbRadioGroupMyProduct3;
        this.rootView = rootView2;
        this.searchEndPrice = searchEndPrice;
        this.searchEndPriceClear = searchEndPriceClear;
        this.searchSpecialPrice = searchSpecialPrice;
        this.searchSpecialPriceClear = searchSpecialPriceClear;
        this.searchSpecialPriceMain = searchSpecialPriceMain;
        this.searchStartEndPriceMain = searchStartEndPriceMain;
        this.searchStartPrice = searchStartPrice;
        this.searchStartPriceClear = searchStartPriceClear;
        this.setDefault = setDefault;
        this.totalSearchPriceMain = totalSearchPriceMain;
    }

    /**
     * Returns the private root field. When the layout came from inflate with attachToParent false,
     * this is the view a caller must add to a window or parent itself, for example with
     * Dialog.setContentView(getRoot()).
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, LayoutInflater has no container
     * to build layout params from. The layout_width and layout_height on the root tag are
     * therefore not turned into LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static DialogProductGaojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_product_gaoji_search and binds it. Precondition: parent must be non-null
     * whenever attachToParent is true, because addView is then called on it. parent may be null
     * when attachToParent is false.
     */
    @NonNull
    public static DialogProductGaojiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when the caller asked to
        // attach. Passing parent still lets LayoutInflater build the root's LayoutParams from it.
        // inflate then returns the new root itself rather than parent, and that root is the view
        // bind needs in order to reach the children.
        View root = inflater.inflate(R.layout.dialog_product_gaoji_search, parent, false);
        // Attaching is done by hand after inflation, so the root is added with the LayoutParams
        // already created from parent. addView without an index places it after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the root has already been
        // added to parent before the exception is thrown.
        return bind(root);
    }

    /**
     * Builds the binding from an existing root, for example one taken from a layout inflated
     * elsewhere. rootView must be a ConstraintLayout and must contain every required id with a
     * matching view class. Otherwise bind throws: a NullPointerException names the first missing
     * id, and a ClassCastException comes from a cast or a typed lookup.
     */
    @NonNull
    public static DialogProductGaojiSearchBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and updated just before each lookup. When
        // control falls out of the block, it still holds the id of the lookup that returned null.
        int id;
        // This labelled block contains no break statements. Each failed null check skips the rest
        // of the nesting, and reaching the end of the block means some view was missing. The only
        // way out with a result is the return in the innermost branch.
        missingId:
        {
            // Lookups follow the alphabetical order of the id names, starting with
            // dialog_actionbar. That order decides which id an error reports. For example, with
            // both line3 and set_default absent, the chain stops at line3 and the message names
            // line3.
            id = R.id.dialog_actionbar;
            View dialogActionbar = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionbar != null) {
                // The found view is handed straight to DialogActionbarBinding.bind before any
                // other id is checked. Any exception thrown by that call propagates from here,
                // ahead of a missing id later in this chain.
                DialogActionbarBinding binding_dialogActionbar = DialogActionbarBinding.bind(
                        dialogActionbar);
                // From here on, every lookup follows the same pattern: set id, look up, test for
                // null, and go one level deeper only on success. The line locals are plain View,
                // so they can fail only by being absent, never by a cast.
                id = R.id.line1;
                View line1 = ViewBindings.findChildViewById(rootView, id);
                if (line1 != null) {
                    id = R.id.line2;
                    View line2 = ViewBindings.findChildViewById(rootView, id);
                    if (line2 != null) {
                        id = R.id.line3;
                        View line3 = ViewBindings.findChildViewById(rootView, id);
                        if (line3 != null) {
                            id = R.id.line5;
                            View line5 = ViewBindings.findChildViewById(rootView, id);
                            if (line5 != null) {
                                id = R.id.line6;
                                View line6 = ViewBindings.findChildViewById(rootView, id);
                                if (line6 != null) {
                                    id = R.id.line7;
                                    View line7 = ViewBindings.findChildViewById(rootView, id);
                                    if (line7 != null) {
                                        id = R.id.notice_zhi;
                                        // findChildViewById is generic, so the declared local type
                                        // decides the cast. If the view under notice_zhi is not a
                                        // TextView, a ClassCastException is thrown at this
                                        // assignment instead of the missing-view
                                        // NullPointerException, and id is never reported.
                                        TextView noticeZhi = ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (noticeZhi != null) {
                                            // The radio group lookups come next. Each group's id
                                            // is checked before its numbered button ids, because
                                            // the names share a prefix and the suffixed names sort
                                            // after it.
                                            id = R.id.radioGroup_is_all_new;
                                            RadioGroup radioGroupIsAllNew = ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (radioGroupIsAllNew != null) {
                                                id = R.id.radioGroup_is_all_new_1;
                                                MyRadioButton radioGroupIsAllNew1 = ViewBindings.findChildViewById(
                                                        rootView, id);
                                                if (radioGroupIsAllNew1 != null) {
                                                    id = R.id.radioGroup_is_all_new_2;
                                                    MyRadioButton radioGroupIsAllNew2 = ViewBindings.findChildViewById(
                                                            rootView, id);
                                                    if (radioGroupIsAllNew2 != null) {
                                                        // radioGroup_my_product is checked here, but its
                                                        // buttons are checked much later, after
                                                        // radioGroup_sort_type_4, because their ids start
                                                        // with rb_. A missing rb_radioGroup_my_product_1 is
                                                        // therefore reported only once every radioGroup_ id
                                                        // has been found.
                                                        id = R.id.radioGroup_my_product;
                                                        RadioGroup radioGroupMyProduct = ViewBindings.findChildViewById(
                                                                rootView, id);
                                                        if (radioGroupMyProduct != null) {
                                                            id = R.id.radioGroup_search_baojia_date_type;
                                                            RadioGroup radioGroupSearchBaojiaDateType = ViewBindings.findChildViewById(
                                                                    rootView, id);
                                                            if (radioGroupSearchBaojiaDateType
                                                                    != null) {
                                                                id = R.id.radioGroup_search_baojia_date_type_1;
                                                                MyRadioButton radioGroupSearchBaojiaDateType1 = ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                if (radioGroupSearchBaojiaDateType1
                                                                        != null) {
                                                                    id = R.id.radioGroup_search_baojia_date_type_2;
                                                                    MyRadioButton radioGroupSearchBaojiaDateType2 = ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                                    if (radioGroupSearchBaojiaDateType2
                                                                            != null) {
                                                                        id = R.id.radioGroup_search_baojia_date_type_3;
                                                                        MyRadioButton radioGroupSearchBaojiaDateType3 = ViewBindings.findChildViewById(
                                                                                rootView, id);
                                                                        if (radioGroupSearchBaojiaDateType3
                                                                                != null) {
                                                                            // radioGroup_search_ershou_auto_del and its two
                                                                            // buttons follow the three baojia date-type buttons.
                                                                            // Where these views sit in the layout has no effect
                                                                            // on the order. Only the sequence written here
                                                                            // decides which id a failure reports.
                                                                            id = R.id.radioGroup_search_ershou_auto_del;
                                                                            RadioGroup radioGroupSearchErshouAutoDel = ViewBindings.findChildViewById(
                                                                                    rootView, id);
                                                                            if (radioGroupSearchErshouAutoDel
                                                                                    != null) {
                                                                                id = R.id.radioGroup_search_ershou_auto_del_1;
                                                                                MyRadioButton radioGroupSearchErshouAutoDel1 = ViewBindings.findChildViewById(
                                                                                        rootView,
                                                                                        id);
                                                                                if (radioGroupSearchErshouAutoDel1
                                                                                        != null) {
                                                                                    id = R.id.radioGroup_search_ershou_auto_del_2;
                                                                                    MyRadioButton radioGroupSearchErshouAutoDel2 = ViewBindings.findChildViewById(
                                                                                            rootView,
                                                                                            id);
                                                                                    if (radioGroupSearchErshouAutoDel2
                                                                                            != null) {
                                                                                        // Each local is in scope only inside its own if
                                                                                        // block, which is why the constructor call sits in
                                                                                        // the innermost branch where all of them are
                                                                                        // visible. Adding a required view means inserting
                                                                                        // its lookup at one level and placing every deeper
                                                                                        // level inside it.
                                                                                        id = R.id.radioGroup_search_price_type;
                                                                                        RadioGroup radioGroupSearchPriceType = ViewBindings.findChildViewById(
                                                                                                rootView,
                                                                                                id);
                                                                                        if (radioGroupSearchPriceType
                                                                                                != null) {
                                                                                            id = R.id.radioGroup_search_price_type_1;
                                                                                            MyRadioButton radioGroupSearchPriceType1 = ViewBindings.findChildViewById(
                                                                                                    rootView,
                                                                                                    id);
                                                                                            if (radioGroupSearchPriceType1
                                                                                                    != null) {
                                                                                                id = R.id.radioGroup_search_price_type_2;
                                                                                                MyRadioButton radioGroupSearchPriceType2 = ViewBindings.findChildViewById(
                                                                                                        rootView,
                                                                                                        id);
                                                                                                if (radioGroupSearchPriceType2
                                                                                                        != null) {
                                                                                                    // The four stock-status button lookups follow the
                                                                                                    // group, each at its own level. A layout that has
                                                                                                    // only the first three of them fails here, with
                                                                                                    // radioGroup_search_stock_status_4 in the message.
                                                                                                    id = R.id.radioGroup_search_stock_status;
                                                                                                    RadioGroup radioGroupSearchStockStatus = ViewBindings.findChildViewById(
                                                                                                            rootView,
                                                                                                            id);
                                                                                                    if (radioGroupSearchStockStatus
                                                                                                            != null) {
                                                                                                        id = R.id.radioGroup_search_stock_status_1;
                                                                                                        MyRadioButton radioGroupSearchStockStatus1 = ViewBindings.findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                        if (radioGroupSearchStockStatus1
                                                                                                                != null) {
                                                                                                            id = R.id.radioGroup_search_stock_status_2;
                                                                                                            MyRadioButton radioGroupSearchStockStatus2 = ViewBindings.findChildViewById(
                                                                                                                    rootView,
                                                                                                                    id);
                                                                                                            if (radioGroupSearchStockStatus2
                                                                                                                    != null) {
                                                                                                                id = R.id.radioGroup_search_stock_status_3;
                                                                                                                MyRadioButton radioGroupSearchStockStatus3 = ViewBindings.findChildViewById(
                                                                                                                        rootView,
                                                                                                                        id);
                                                                                                                if (radioGroupSearchStockStatus3
                                                                                                                        != null) {
                                                                                                                    id = R.id.radioGroup_search_stock_status_4;
                                                                                                                    MyRadioButton radioGroupSearchStockStatus4 = ViewBindings.findChildViewById(
                                                                                                                            rootView,
                                                                                                                            id);
                                                                                                                    if (radioGroupSearchStockStatus4
                                                                                                                            != null) {
                                                                                                                        // The sort-type group and its four buttons. The
                                                                                                                        // MyRadioButton locals carry the same cast rule as
                                                                                                                        // the TextView above. A view of any other class
                                                                                                                        // under one of these ids fails the assignment with
                                                                                                                        // ClassCastException rather than being reported as
                                                                                                                        // missing.
                                                                                                                        id = R.id.radioGroup_sort_type;
                                                                                                                        RadioGroup radioGroupSortType = ViewBindings.findChildViewById(
                                                                                                                                rootView,
                                                                                                                                id);
                                                                                                                        if (radioGroupSortType
                                                                                                                                != null) {
                                                                                                                            id = R.id.radioGroup_sort_type_1;
                                                                                                                            MyRadioButton radioGroupSortType1 = ViewBindings.findChildViewById(
                                                                                                                                    rootView,
                                                                                                                                    id);
                                                                                                                            if (radioGroupSortType1
                                                                                                                                    != null) {
                                                                                                                                id = R.id.radioGroup_sort_type_2;
                                                                                                                                MyRadioButton radioGroupSortType2 = ViewBindings.findChildViewById(
                                                                                                                                        rootView,
                                                                                                                                        id);
                                                                                                                                if (radioGroupSortType2
                                                                                                                                        != null) {
                                                                                                                                    id = R.id.radioGroup_sort_type_3;
                                                                                                                                    MyRadioButton radioGroupSortType3 = ViewBindings.findChildViewById(
                                                                                                                                            rootView,
                                                                                                                                            id);
                                                                                                                                    if (radioGroupSortType3
                                                                                                                                            != null) {
                                                                                                                                        id = R.id.radioGroup_sort_type_4;
                                                                                                                                        MyRadioButton radioGroupSortType4 = ViewBindings.findChildViewById(
                                                                                                                                                rootView,
                                                                                                                                                id);
                                                                                                                                        if (radioGroupSortType4
                                                                                                                                                != null) {
                                                                                                                                            // The three rb_ button lookups for
                                                                                                                                            // radioGroupMyProduct are the last of the button
                                                                                                                                            // lookups, and the root cast follows them.
                                                                                                                                            id = R.id.rb_radioGroup_my_product_1;
                                                                                                                                            MyRadioButton rbRadioGroupMyProduct1 = ViewBindings.findChildViewById(
                                                                                                                                                    rootView,
                                                                                                                                                    id);
                                                                                                                                            if (rbRadioGroupMyProduct1
                                                                                                                                                    != null) {
                                                                                                                                                id = R.id.rb_radioGroup_my_product_2;
                                                                                                                                                MyRadioButton rbRadioGroupMyProduct2 = ViewBindings.findChildViewById(
                                                                                                                                                        rootView,
                                                                                                                                                        id);
                                                                                                                                                if (rbRadioGroupMyProduct2
                                                                                                                                                        != null) {
                                                                                                                                                    id = R.id.rb_radioGroup_my_product_3;
                                                                                                                                                    MyRadioButton rbRadioGroupMyProduct3 = ViewBindings.findChildViewById(
                                                                                                                                                            rootView,
                                                                                                                                                            id);
                                                                                                                                                    if (rbRadioGroupMyProduct3
                                                                                                                                                            != null) {
                                                                                                                                                        // The root is cast here, mid-chain, to fill the
                                                                                                                                                        // public rootView field. If rootView is not a
                                                                                                                                                        // ConstraintLayout, this line throws
                                                                                                                                                        // ClassCastException only when every earlier id was
                                                                                                                                                        // found. With an earlier id absent, the
                                                                                                                                                        // NullPointerException for that id comes first.
                                                                                                                                                        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                                                                                                                                        // The price lookups mix inputs, clear icons and
                                                                                                                                                        // containers in id-name order. For example,
                                                                                                                                                        // search_special_price_main is checked before
                                                                                                                                                        // search_start_price, and search_start_price is
                                                                                                                                                        // checked before search_start_price_clear.
                                                                                                                                                        id = R.id.search_end_price;
                                                                                                                                                        EditText searchEndPrice = ViewBindings.findChildViewById(
                                                                                                                                                                rootView,
                                                                                                                                                                id);
                                                                                                                                                        if (searchEndPrice
                                                                                                                                                                != null) {
                                                                                                                                                            id = R.id.search_end_price_clear;
                                                                                                                                                            ImageView searchEndPriceClear = ViewBindings.findChildViewById(
                                                                                                                                                                    rootView,
                                                                                                                                                                    id);
                                                                                                                                                            if (searchEndPriceClear
                                                                                                                                                                    != null) {
                                                                                                                                                                id = R.id.search_special_price;
                                                                                                                                                                EditText searchSpecialPrice = ViewBindings.findChildViewById(
                                                                                                                                                                        rootView,
                                                                                                                                                                        id);
                                                                                                                                                                if (searchSpecialPrice
                                                                                                                                                                        != null) {
                                                                                                                                                                    id = R.id.search_special_price_clear;
                                                                                                                                                                    ImageView searchSpecialPriceClear = ViewBindings.findChildViewById(
                                                                                                                                                                            rootView,
                                                                                                                                                                            id);
                                                                                                                                                                    if (searchSpecialPriceClear
                                                                                                                                                                            != null) {
                                                                                                                                                                        // Both containers, search_special_price_main and
                                                                                                                                                                        // search_start_end_price_main, are required like the
                                                                                                                                                                        // inputs. A layout that drops a container fails here
                                                                                                                                                                        // even if every input it held is still present
                                                                                                                                                                        // somewhere under the root.
                                                                                                                                                                        id = R.id.search_special_price_main;
                                                                                                                                                                        ConstraintLayout searchSpecialPriceMain = ViewBindings.findChildViewById(
                                                                                                                                                                                rootView,
                                                                                                                                                                                id);
                                                                                                                                                                        if (searchSpecialPriceMain
                                                                                                                                                                                != null) {
                                                                                                                                                                            id = R.id.search_start_end_price_main;
                                                                                                                                                                            ConstraintLayout searchStartEndPriceMain = ViewBindings.findChildViewById(
                                                                                                                                                                                    rootView,
                                                                                                                                                                                    id);
                                                                                                                                                                            if (searchStartEndPriceMain
                                                                                                                                                                                    != null) {
                                                                                                                                                                                id = R.id.search_start_price;
                                                                                                                                                                                EditText searchStartPrice = ViewBindings.findChildViewById(
                                                                                                                                                                                        rootView,
                                                                                                                                                                                        id);
                                                                                                                                                                                if (searchStartPrice
                                                                                                                                                                                        != null) {
                                                                                                                                                                                    id = R.id.search_start_price_clear;
                                                                                                                                                                                    ImageView searchStartPriceClear = ViewBindings.findChildViewById(
                                                                                                                                                                                            rootView,
                                                                                                                                                                                            id);
                                                                                                                                                                                    if (searchStartPriceClear
                                                                                                                                                                                            != null) {
                                                                                                                                                                                        // set_default and total_search_price_main close the
                                                                                                                                                                                        // chain, since both names sort after every search_
                                                                                                                                                                                        // id.
                                                                                                                                                                                        id = R.id.set_default;
                                                                                                                                                                                        TextView setDefault = ViewBindings.findChildViewById(
                                                                                                                                                                                                rootView,
                                                                                                                                                                                                id);
                                                                                                                                                                                        if (setDefault
                                                                                                                                                                                                != null) {
                                                                                                                                                                                            // This is the last lookup. If it succeeds, every
                                                                                                                                                                                            // local the constructor needs has been found and
                                                                                                                                                                                            // checked.
                                                                                                                                                                                            id = R.id.total_search_price_main;
                                                                                                                                                                                            ConstraintLayout totalSearchPriceMain = ViewBindings.findChildViewById(
                                                                                                                                                                                                    rootView,
                                                                                                                                                                                                    id);
                                                                                                                                                                                            if (totalSearchPriceMain
                                                                                                                                                                                                    != null) {
                                                                                                                                                                                                // Reached only when every lookup returned non-null.
                                                                                                                                                                                                // The root is cast again for the first argument, so
                                                                                                                                                                                                // rootView_ and rootView receive one object. The
                                                                                                                                                                                                // arguments must stay in the constructor's parameter
                                                                                                                                                                                                // order.
                                                                                                                                                                                                return new DialogProductGaojiSearchBinding(
                                                                                                                                                                                                        (ConstraintLayout) rootView,
                                                                                                                                                                                                        binding_dialogActionbar,
                                                                                                                                                                                                        line1,
                                                                                                                                                                                                        line2,
                                                                                                                                                                                                        line3,
                                                                                                                                                                                                        line5,
                                                                                                                                                                                                        line6,
                                                                                                                                                                                                        line7,
                                                                                                                                                                                                        noticeZhi,
                                                                                                                                                                                                        radioGroupIsAllNew,
                                                                                                                                                                                                        radioGroupIsAllNew1,
                                                                                                                                                                                                        radioGroupIsAllNew2,
                                                                                                                                                                                                        radioGroupMyProduct,
                                                                                                                                                                                                        radioGroupSearchBaojiaDateType,
                                                                                                                                                                                                        radioGroupSearchBaojiaDateType1,
                                                                                                                                                                                                        radioGroupSearchBaojiaDateType2,
                                                                                                                                                                                                        radioGroupSearchBaojiaDateType3,
                                                                                                                                                                                                        radioGroupSearchErshouAutoDel,
                                                                                                                                                                                                        radioGroupSearchErshouAutoDel1,
                                                                                                                                                                                                        radioGroupSearchErshouAutoDel2,
                                                                                                                                                                                                        radioGroupSearchPriceType,
                                                                                                                                                                                                        radioGroupSearchPriceType1,
                                                                                                                                                                                                        radioGroupSearchPriceType2,
                                                                                                                                                                                                        radioGroupSearchStockStatus,
                                                                                                                                                                                                        radioGroupSearchStockStatus1,
                                                                                                                                                                                                        radioGroupSearchStockStatus2,
                                                                                                                                                                                                        radioGroupSearchStockStatus3,
                                                                                                                                                                                                        radioGroupSearchStockStatus4,
                                                                                                                                                                                                        radioGroupSortType,
                                                                                                                                                                                                        radioGroupSortType1,
                                                                                                                                                                                                        radioGroupSortType2,
                                                                                                                                                                                                        radioGroupSortType3,
                                                                                                                                                                                                        radioGroupSortType4,
                                                                                                                                                                                                        rbRadioGroupMyProduct1,
                                                                                                                                                                                                        rbRadioGroupMyProduct2,
                                                                                                                                                                                                        rbRadioGroupMyProduct3,
                                                                                                                                                                                                        rootView2,
                                                                                                                                                                                                        searchEndPrice,
                                                                                                                                                                                                        searchEndPriceClear,
                                                                                                                                                                                                        searchSpecialPrice,
                                                                                                                                                                                                        searchSpecialPriceClear,
                                                                                                                                                                                                        searchSpecialPriceMain,
                                                                                                                                                                                                        searchStartEndPriceMain,
                                                                                                                                                                                                        searchStartPrice,
                                                                                                                                                                                                        searchStartPriceClear,
                                                                                                                                                                                                        setDefault,
                                                                                                                                                                                                        totalSearchPriceMain);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control gets here only when the block ended without returning, so id names the first
        // missing view in the chain. getResourceName gives the package:type/entry form, so an
        // absent line5 yields a name ending in id/line5.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a missing view as a NullPointerException whose message is the fixed prefix
        // followed by that package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
