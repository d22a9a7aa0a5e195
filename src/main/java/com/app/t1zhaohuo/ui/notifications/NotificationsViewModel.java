/*
 * Empty ViewModel with no state or methods beyond the androidx base class.
 */
package com.app.t1zhaohuo.ui.notifications;

import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {
}
