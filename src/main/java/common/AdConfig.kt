/*
 * A getter, not a copy, so it sees an id assigned to AdUnitIds later.
 */
package common

import adunits.AdUnitIds

object AdConfig {
    /** The trade screen's banner ad unit, as read from resources at start. */
    val BANNER_ADUNIT_ID: String
        get() = AdUnitIds.bannerId
}
