/*
 * Empty class that carries the BindingBuildInfo marker for the data binding build tooling.
 */
package com.ralmedor.onlinemonitor;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
