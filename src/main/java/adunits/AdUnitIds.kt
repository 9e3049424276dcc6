/*
 * Empty strings until assigned; AdHelper and AdConfig read them when ads load.
 */
package adunits

/** Ad unit ids, read from resources by GeneralActivity.onCreate. */
object AdUnitIds {
    var bannerId = ""
    var intersitialStart = ""
    var intersitial = ""
    var rewardedIntersitial = ""
    var rewarded = ""
}
