/*
 * Edge treatment carrying five public float margin and height values, each zero until assigned.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class BarState extends EdgeTreatment implements Cloneable {

    public float topMargin;
    public float cradleHeight;

    public float rightMargin;
    public float bottomMargin;
    public float leftMargin;

}
