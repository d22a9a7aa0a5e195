/*
 * Empty ViewModel that adds no state or methods beyond the androidx base class.
 */
package com.app.t1zhaohuo.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
