// Part of the MPAndroidChart 2.x stand-in (not served here): the legend under the chart, naming the
// data set beside a box of its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
