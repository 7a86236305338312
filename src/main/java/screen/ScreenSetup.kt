/*
 * Sets the activity's screen name field to a fixed string and changes nothing else.
 */
package screen

import au.com.dortelio.ui.base.BaseActivity

/** Names the push notification screen for the screen-view log, before BaseActivity logs it. */
fun setup(activity: BaseActivity<*>) {
    activity.screenName = "PushNotification"
}
