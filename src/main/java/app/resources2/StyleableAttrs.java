/*
 * Pairs int arrays with index constants that point into them: each field named after an array plus
 * an underscore and a suffix holds a position in that array, so BarChart[BarChart_bar_width] picks
 * one entry. For all seven arrays the index fields cover 0 through length minus one with no gap or
 * repeat, so an array and its indices must change together, or an entry goes unreachable or a read
 * throws ArrayIndexOutOfBoundsException. Every array's elements ascend, and no field is final.
 */
package app.resources2;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and serves only as a
 * holder of static data.
 */
public abstract class StyleableAttrs {
public static int BarChart_bar_color=
 0;
public static int BarChart_bar_max_value=
 1;
public static int BarChart_bar_show_animation=
 2;
public static int BarChart_bar_show_auto_color=
 3;
public static int BarChart_bar_show_value=
 4;
public static int BarChart_bar_spaces=
 5;
public static int BarChart_bar_text_color=
 6;
public static int BarChart_bar_text_size=
 7;
public static int BarChart_bar_type=
 8;
/**
 * Index 9 is the last of BarChart's ten slots and reads 2130968700. Slots 0 and 1 differ by 3, and
 * later slots step by 1.
 */
public static int BarChart_bar_width=
 9;
/**
 * Indices restart at 0 for each array, so the same number names different slots: 0 here reads
 * CircularImageView[0], 2130968721, not BarChart[0].
 */
public static int CircularImageView_border_color=
 0;
public static int CircularImageView_border_overlay=
 1;
public static int CircularImageView_border_width=
 2;
/**
 * Unlike the other groups, these indices are not in declaration order: the three android fields
 * take 2, 1 and 0, matching where their values sit in the ascending DrawableEditText array. So
 * inputType reads 16843296 and padding reads 16842965.
 */
public static int DrawableEditText_android_inputType=
 2;
public static int DrawableEditText_android_maxLength=
 1;
public static int DrawableEditText_android_padding=
 0;
public static int DrawableEditText_drawableEnd=
 3;
public static int DrawableEditText_drawablePadding=
 4;
public static int DrawableEditText_drawableStart=
 5;
public static int DrawableEditText_hintColor=
 6;
public static int DrawableEditText_isCursorPrimary=
 7;
public static int DrawableEditText_text=
 8;
public static int DrawableEditText_textColor=
 9;
public static int DrawableEditText_textHint=
 10;
public static int DrawableEditText_textSize=
 11;
/**
 * Indices here run 0 to 20, one per entry of the 21-element MaterialCalendarView array.
 * mcv_weekDayTextAppearance at 20 reads the last value, 2130969510.
 */
public static int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth=
 0;
public static int MaterialCalendarView_mcv_arrowColor=
 1;
public static int MaterialCalendarView_mcv_calendarMode=
 2;
public static int MaterialCalendarView_mcv_dateTextAppearance=
 3;
public static int MaterialCalendarView_mcv_firstDayOfWeek=
 4;
public static int MaterialCalendarView_mcv_headerTextAppearance=
 5;
public static int MaterialCalendarView_mcv_leftArrow=
 6;
public static int MaterialCalendarView_mcv_leftArrowMask=
 7;
public static int MaterialCalendarView_mcv_monthLabels=
 8;
public static int MaterialCalendarView_mcv_rightArrow=
 9;
public static int MaterialCalendarView_mcv_rightArrowMask=
 10;
public static int MaterialCalendarView_mcv_selectionColor=
 11;
public static int MaterialCalendarView_mcv_selectionMode=
 12;
public static int MaterialCalendarView_mcv_showOtherDates=
 13;
public static int MaterialCalendarView_mcv_showWeekDays=
 14;
public static int MaterialCalendarView_mcv_tileHeight=
 15;
public static int MaterialCalendarView_mcv_tileSize=
 16;
public static int MaterialCalendarView_mcv_tileWidth=
 17;
public static int MaterialCalendarView_mcv_titleAnimationOrientation=
 18;
public static int MaterialCalendarView_mcv_weekDayLabels=
 19;
public static int MaterialCalendarView_mcv_weekDayTextAppearance=
 20;
/**
 * This 17-element array steps by 1 from 2130969640, so index i reads 2130969640 plus i. For
 * example, picker_textSize at 14 gives 2130969654.
 */
public static int SingleDateAndTimePicker_picker_curved=
 0;
public static int SingleDateAndTimePicker_picker_cyclic=
 1;
public static int SingleDateAndTimePicker_picker_displayDays=
 2;
public static int SingleDateAndTimePicker_picker_displayDaysOfMonth=
 3;
public static int SingleDateAndTimePicker_picker_displayHours=
 4;
public static int SingleDateAndTimePicker_picker_displayMinutes=
 5;
public static int SingleDateAndTimePicker_picker_displayMonth=
 6;
public static int SingleDateAndTimePicker_picker_displayMonthNumbers=
 7;
public static int SingleDateAndTimePicker_picker_displayYears=
 8;
public static int SingleDateAndTimePicker_picker_mustBeOnFuture=
 9;
public static int SingleDateAndTimePicker_picker_selectedTextColor=
 10;
public static int SingleDateAndTimePicker_picker_selectorColor=
 11;
public static int SingleDateAndTimePicker_picker_selectorHeight=
 12;
public static int SingleDateAndTimePicker_picker_textColor=
 13;
public static int SingleDateAndTimePicker_picker_textSize=
 14;
public static int SingleDateAndTimePicker_picker_todayText=
 15;
public static int SingleDateAndTimePicker_picker_visibleItemCount=
 16;
/**
 * Index 0 reads 2130969611, after which values jump to 2130969869 at index 1 and step by 1 to
 * 2130969880 at index 12.
 */
public static int SwipeListView_onlyOneOpenedWhenSwipe=
 0;
public static int SwipeListView_swipeActionLeft=
 1;
public static int SwipeListView_swipeActionRight=
 2;
public static int SwipeListView_swipeAnimationTime=
 3;
public static int SwipeListView_swipeBackView=
 4;
public static int SwipeListView_swipeCloseAllItemsWhenMoveList=
 5;
public static int SwipeListView_swipeDrawableChecked=
 6;
public static int SwipeListView_swipeDrawableUnchecked=
 7;
public static int SwipeListView_swipeFrontView=
 8;
public static int SwipeListView_swipeMode=
 9;
public static int SwipeListView_swipeOffsetLeft=
 10;
public static int SwipeListView_swipeOffsetRight=
 11;
public static int SwipeListView_swipeOpenOnLongPress=
 12;
/**
 * Indices 0 to 18 cover the 19-element WheelPicker array, stepping by 1 from 2130970105, so
 * wheel_visible_item_count at 18 reads 2130970123.
 */
public static int WheelPicker_wheel_atmospheric=
 0;
public static int WheelPicker_wheel_curtain=
 1;
public static int WheelPicker_wheel_curtain_color=
 2;
public static int WheelPicker_wheel_curved=
 3;
public static int WheelPicker_wheel_cyclic=
 4;
public static int WheelPicker_wheel_data=
 5;
public static int WheelPicker_wheel_indicator=
 6;
public static int WheelPicker_wheel_indicator_color=
 7;
public static int WheelPicker_wheel_indicator_size=
 8;
public static int WheelPicker_wheel_item_align=
 9;
public static int WheelPicker_wheel_item_space=
 10;
public static int WheelPicker_wheel_item_text_color=
 11;
public static int WheelPicker_wheel_item_text_size=
 12;
public static int WheelPicker_wheel_maximum_width_text=
 13;
public static int WheelPicker_wheel_maximum_width_text_position=
 14;
public static int WheelPicker_wheel_same_width=
 15;
public static int WheelPicker_wheel_selected_item_position=
 16;
public static int WheelPicker_wheel_selected_item_text_color=
 17;
public static int WheelPicker_wheel_visible_item_count=
 18;
/**
 * Static fields are set in text order at class load. Since none reads another, declaring the
 * arrays after their indices changes no value.
 */
public static int[] BarChart={
 2130968689, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 
2130968700};
public static int[] CircularImageView={
 2130968721, 2130968722, 2130968723};
/**
 * The first three entries are far smaller than the rest, yet they still sort first, so ascending
 * order holds across the whole array.
 */
public static int[] DrawableEditText={
 16842965, 16843104, 16843296, 2130969068, 2130969071, 2130969074, 2130969240, 2130969278, 
2130969921, 2130969965, 2130969970, 2130969984};
public static int[] MaterialCalendarView={
 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 
2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 
2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510};
public static int[] SingleDateAndTimePicker={
 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 
2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 
2130969655, 2130969656};
public static int[] SwipeListView={
 2130969611, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 
2130969876, 2130969877, 2130969878, 2130969879, 2130969880};
public static int[] WheelPicker={
 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 
2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 
2130970120, 2130970121, 2130970122, 2130970123};
}
