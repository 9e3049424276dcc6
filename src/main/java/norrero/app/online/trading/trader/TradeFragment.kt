/*
 * Runs a simulated trading round on a live price chart: the user opens an up or down position at
 * the current rate and closes it to settle the signed difference into the shared balance. Views
 * are looked up by hand in onCreateView, then onViewCreated styles the chart and registers
 * observers for price ticks, results, balance and ad state. Price flows from lastPrice (written by
 * ChartTickObserver) into currentRate through onPriceUpdated, and updateResultText turns the gap
 * to entryRate into the coloured change text. onTradeAction moves between idle and open states,
 * and on "stop" builds a result dialog whose button may carry an ad offer that alternates through
 * winAdStep and loseAdStep. The lateinit preferences must be assigned before onViewCreated, which
 * reads storedCount back, and onPause writes it.
 */
package norrero.app.online.trading.trader

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import common.AdConfig
import common.ResultDialog
import databinding.TradeBinding
import norrero.app.online.trading.R
import norrero.app.online.trading.general.GeneralActivity
import norrero.app.online.trading.general.GeneralViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.random.Random
import app.di.FragmentClickListener
import preferences.TradePreferences
import trade.ui.BaseTradeFragment
import trade.ui.ChartTickObserver
import trade.ui.InterstitialOnCloseHandler
import trade.ui.DemoButtonStateObserver
import trade.ui.DemoToggleHandler
import trade.ui.DownClickListener
import trade.ui.ForceDemoToggleHandler
import trade.ui.ForceLiveToggleHandler
import trade.ui.LiveButtonStateObserver
import trade.ui.LiveToggleHandler
import trade.ui.NoOpHandler
import trade.ui.PriceTextObserver
import trade.ui.ResultObserver
import trade.ui.StopClickListener
import trade.ui.TradingStateObserver
import trade.ui.UpClickListener

class TradeFragment : BaseTradeFragment() {
    private val tradeViewModel: TradeViewModel by viewModels()
    val generalViewModel: GeneralViewModel by activityViewModels()
    /**
     * Cast on first access, so the host activity must be a GeneralActivity and already attached,
     * or the cast throws.
     */
    val adViewModel by lazy { (activity as GeneralActivity).adHelper }

    /** ViewBinding for the trade screen. */
    private var _binding: TradeBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    /**
     * Read in onViewCreated, onPause and on "stop", so it must be set before the view is created
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: TradePreferences

    /**
     * Stays 0 until the first onPriceUpdated, so a position opened before any tick gets an entry
     * rate of 0.
     */
    private var currentRate = 0f
    /** The chart's last price, written by ChartTickObserver on each tick. */
    @JvmField var lastPrice = 100f
    /**
     * Set from currentRate whenever a position opens; profit is measured from here.
     */
    private var entryRate = 0f
    /**
     * Signed result of the open position, rounded to two decimals; it is not cleared on "stop",
     * only recomputed to 0 when the next position opens.
     */
    private var profit = 0f
    var resultCash = 0f
    /**
     * 0 (STATE_IDLE) means no position, 1 means up, 2 means down.
     */
    private var direction = STATE_IDLE
    private var storedCount = 0
    /**
     * Both steps cycle 1, 2, 1, 2 and advance only when an ad offer is actually made for that
     * outcome.
     */
    private var winAdStep = 1
    private var loseAdStep = 1

    /**
     * Each required id is looked up so a missing one fails at once with its resource name; ids
     * bound without keeping the result are checked for presence only.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.trade_fragment, parent, false)

        // looks up a required child view, failing with the id of the first missing one
        fun <T : View> bindView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val actionButtons = bindView<Group>(R.id.actionButtons)
        val actionClose = bindView<Group>(R.id.actionClose)
        val bitcoinRateTxt = bindView<TextView>(R.id.bitcoinRateTxt)
        val buyBtn = bindView<Button>(R.id.buyBtn)
        bindView<LinearLayout>(R.id.buysellLL)
        val changeTxt = bindView<TextView>(R.id.changeTxt)
        val chart = bindView<LineChart>(R.id.chart)
        bindView<LinearLayout>(R.id.chartLL)
        val closeBtn = bindView<Button>(R.id.closeBtn)
        bindView<LinearLayout>(R.id.closeLL)
        val sellBtn = bindView<Button>(R.id.sellBtn)
        val toolbar = bindView<MaterialToolbar>(R.id.toolbar)
        val tradeAdviewLL = bindView<LinearLayout>(R.id.tradeAdviewLL)
        bindView<ConstraintLayout>(R.id.trade_btns_constr)
        val root = view as ConstraintLayout
        val rewardButton = bindView<Button>(R.id.trade_rewarbtn)

        // Arguments are positional and must follow TradeBinding's constructor order.
        _binding = TradeBinding(
            root,
            actionButtons,
            actionClose,
            bitcoinRateTxt,
            buyBtn,
            changeTxt,
            chart,
            closeBtn,
            sellBtn,
            toolbar,
            tradeAdviewLL,
            rewardButton
        )
        return root
    }

    override fun onPause() {
        super.onPause()
        preferences.storedCount = storedCount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("screen_trading", Bundle())

        setupToolbar(binding.toolbar)

        // The close group starts disabled; visibility is swapped in onTradeAction as positions
        // open and close.
        binding.actionClose.isEnabled = false
        binding.buyBtn.setOnClickListener(UpClickListener(this@TradeFragment))
        binding.sellBtn.setOnClickListener(DownClickListener(this@TradeFragment))
        binding.closeBtn.setOnClickListener(StopClickListener(this@TradeFragment))

        // true loads the banner now, null waits for TradingStateObserver, and false shows no
        // banner.
        val isTradingAdded = adViewModel.tradingState.value
        if (isTradingAdded == true) {
            loadBannerAd()
        } else if (isTradingAdded == null) {
            adViewModel.tradingState.observe(viewLifecycleOwner, TradingStateObserver(this))
        }
        // Restored here and persisted in onPause, so the count survives across pauses.
        storedCount = preferences.storedCount

        binding.chart.apply {
            // disable description text
            description.isEnabled = false
            setDrawGridBackground(false)

            // Forces exactly 20 evenly spaced labels on the right axis, the only axis left
            // visible.
            axisRight.setLabelCount(20, true)
            xAxis.setDrawGridLines(false)
            legend.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisRight.textColor = Color.YELLOW
            axisLeft.setDrawLabels(false)
            xAxis.setDrawAxisLine(false)
            axisLeft.isEnabled = false

            setDragOffsetX(-100f)
            // Starts with empty LineData so that data sets can be added as ticks arrive.
            data = LineData()
            invalidate() // refresh
        }

        // With direction idle, profit is only re-rounded, so the initial text shows the formatted
        // zero profit in the plus colour while changeTxt is enabled.
        direction = STATE_IDLE
        updateResultText()

        tradeViewModel.tickData.observe(viewLifecycleOwner, ChartTickObserver(this))

        tradeViewModel.result.observe(viewLifecycleOwner, ResultObserver(this))

        generalViewModel.balanceView.observe(viewLifecycleOwner,PriceTextObserver(this))


    }

    /**
     * Replaces every limit line on the right axis with one red line at the current rate, so only
     * the latest entry is drawn; it also re-assigns entryRate, which onTradeAction has just set to
     * the same value.
     */
    fun updateLimitLine() {
        val label = getString(R.string.your_turn)
        entryRate = currentRate
        val currentRateLine = LimitLine(entryRate, "$label: $entryRate")
        with(currentRateLine) {
            lineWidth = 1f
            lineColor = Color.RED
            textColor = Color.WHITE
            enableDashedLine(0f, 0f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            textSize = 10f
        }
        with(binding.chart.axisRight) {
            limitLines.clear()
            limitLines.add(currentRateLine)
        }

        val limitLines = binding.chart.axisRight.limitLines
        if (limitLines.size > 6) Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
        binding.chart.invalidate()
    }

    /**
     * Adds a new banner AdView on each call and registers new observers and a click listener each
     * time, so it is meant to run once per view.
     */
    fun loadBannerAd(){
        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        with(adView){
            adUnitId = AdConfig.BANNER_ADUNIT_ID
        }
        with(binding.tradeAdviewLL){
            addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        adView.loadAd(AdRequest.Builder().build())
        // The bonus text uses the formatted amount 1000, the same figure quoted in the
        // rewarded-interstitial dialog message.
        binding.rewardButton.text = getString(R.string.trade_bonus_for_video, 1000f.format())
        adViewModel.liveButtonState.observe(viewLifecycleOwner, LiveButtonStateObserver(this))
        adViewModel.demoButtonState.observe(viewLifecycleOwner, DemoButtonStateObserver(this))
        binding.rewardButton.setOnClickListener(FragmentClickListener(this, 2))
    }

    /**
     * Three outcomes: live enabled shows and enables the button with the enabled tint; otherwise
     * isButtonVisible true hides and disables it with the disabled tint; with both false the
     * button keeps its current state.
     */
    fun updateRewardButton(isLiveButtonEnabled: Boolean, isButtonVisible: Boolean){
        if(isLiveButtonEnabled){
            with(binding.rewardButton){
                visibility = View.VISIBLE
                isEnabled = true
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                    R.color.colorRewardedButtonEnabled))
            }
        }else if(isButtonVisible){
            with(binding.rewardButton){
                visibility = View.INVISIBLE
                isEnabled = false
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                    R.color.colorRewardedButtonDisabled))
            }
        }

    }

    /** The current rate follows the chart's price, and the change text follows the rate. */
    fun onPriceUpdated() {
        currentRate = lastPrice
        updateResultText()
    }

    /**
     * Example: entry 100, current 103.456 gives up profit 3.456, rounded HALF_UP to 3.46 and shown
     * as "+3.46"; the same prices going down give -3.46, shown as "-3.46" in the minus colour.
     */
    fun updateResultText(){
        // 1 = up, 2 = down
        if (direction == 1) {
            profit = (currentRate - entryRate)
        } else if (direction == 2) {
            profit = (entryRate - currentRate)
        }
        profit *= 1.0f
        // BigDecimal of the widened double rounds the exact binary value to two places, then
        // converts back to float.
        profit = BigDecimal(profit.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()

        val cash = abs(profit).format()
        val cashString: String
        val cashColor: Int
        // A disabled change text always shows zero in grey, whatever profit holds.
        if (!binding.changeTxt.isEnabled) {
            cashString = 0f.format()
            cashColor = R.color.colorGrey
        } else if (profit >= 0) {
            cashString = "+$cash"
            cashColor = R.color.colorCashPlus
        } else {
            cashString = "-$cash"
            cashColor = R.color.colorCashMinus
        }
        val color = resources.getColor(cashColor, null)
        binding.changeTxt.text = cashString
        binding.changeTxt.setTextColor(color)

    }
    
    /**
     * "up" and "down" only set direction and fall through to the open-position steps at the end;
     * any other unknown action returns with no change.
     */
    fun onTradeAction(action: String) {
        when (action) {
            "up" -> {
                direction = 1
            }

            "down" -> {
                direction = 2
            }

            "stop" -> {
                val hostActivity = requireActivity()
                direction = STATE_IDLE

                // clear the entry limit line
                with(binding.chart) {
                    axisRight.apply {
                        limitLines.clear()
                    }
                    invalidate()
                }

                // a zero result shows no dialog
                if (profit != 0f) {
                    resultCash = profit
                    generalViewModel.addBalance(resultCash, hostActivity)

                    var dialogButtonEvent: (Boolean) -> Any? = NoOpHandler.INSTANCE
                    // isLive follows demoButtonState, and when true the dialog receives an empty
                    // button text.
                    val isLive = adViewModel.demoButtonState.value == true
                    // An ad offer needs rewardDice of exactly 1, or 0.5 with a coin flip (about
                    // half of the results), and at least one of the live or demo button states
                    // true.
                    val isAdShowing = (adViewModel.rewardDice == 1f
                            || (adViewModel.rewardDice == 0.5f && Random.nextBoolean())) &&
                                (adViewModel.liveButtonState.value == true ||adViewModel.demoButtonState.value == true)
                    // These defaults stay if no case below applies, since resultCash is non-zero
                    // here and one of the two branches always runs.
                    var resultStr: String? = ""
                    var dialogMessage: String? = ""
                    var plusButtonText = ""
                    when {
                        resultCash < 0 -> {
                            resultStr = getString(R.string.trade_you_lost, abs(resultCash).format())
                            dialogMessage = getString(R.string.trade_better_luck_next_time)
                            if(isAdShowing){
                                // Step 1 offers LiveToggleHandler; step 2 offers DemoToggleHandler
                                // and resets to 0 so the increment below returns it to 1.
                                when (loseAdStep) {
                                    1 -> {

                                        dialogMessage =  getString(R.string.result_minus_descript)
                                        plusButtonText = getString(R.string.show_ad)
                                        dialogButtonEvent = LiveToggleHandler(isLive, this, hostActivity)

                                    }
                                    2 -> {

                                        dialogMessage =  getString(R.string.result_rewardedinterstitial_descript, 1000f.format())
                                        plusButtonText = getString(R.string.show_ad)
                                        dialogButtonEvent = DemoToggleHandler(isLive, this, hostActivity)
                                        loseAdStep = 0

                                    }

                                }
                                loseAdStep++

                            }
                        }
                        resultCash > 0 -> {
                            resultStr = getString(R.string.trade_you_earn, abs(resultCash).format())
                            dialogMessage = getString(R.string.trade_congratulations)
                            if(isAdShowing){
                                // Mirrors the loss cycle: step 1 offers the x2 reward through
                                // ForceLiveToggleHandler, step 2 the rewarded interstitial through
                                // ForceDemoToggleHandler, then back to 1.
                                when (winAdStep) {
                                    1 -> {

                                        dialogMessage =  getString(R.string.result_x2_descript)
                                        plusButtonText = getString(R.string.result_x2_button)
                                        dialogButtonEvent = ForceLiveToggleHandler(isLive, this, hostActivity)

                                    }
                                    2 -> {

                                        dialogMessage =  getString(R.string.result_rewardedinterstitial_descript, 1000f.format())
                                        plusButtonText = getString(R.string.show_ad)
                                        dialogButtonEvent = ForceDemoToggleHandler(isLive, this, hostActivity)
                                        winAdStep = 0

                                    }

                                }
                                winAdStep++
                            }
                        }
                    }


                    // Without an offer, the button gets InterstitialOnCloseHandler only if ads can show
                    // and lastAdTime is at least 60000 ms old. Otherwise it keeps NoOpHandler, and
                    // onResultNoAd is called when ads cannot show.
                    if(!isAdShowing){
                        if(adViewModel.canShowAd){
                            // last ad shown more than  1 minute ago
                            if(preferences.lastAdTime <= System.currentTimeMillis() - 60000){
                                dialogButtonEvent = InterstitialOnCloseHandler(this)
                            }
                        }else{
                            adViewModel.onResultNoAd()
                        }
                    }


                    // Created with the chosen title, message, button text and handler;
                    // onResultShown is reported right after for every dialog shown.
                    ResultDialog(hostActivity, resultStr, dialogMessage, if(isLive) "" else plusButtonText, isLive ,dialogButtonEvent )
                    adViewModel.onResultShown()
                }

                // Direction is already idle, so profit is kept; the text is then overwritten below
                // with zero in the accent colour for the next round.
                updateResultText()

                // be ready for next round:
                binding.actionButtons.visibility = View.VISIBLE
                binding.actionClose.visibility = View.INVISIBLE
                binding.changeTxt.text = 0f.format()
                binding.changeTxt.setTextColor(resources.getColor(R.color.colorAccent, null))
                return
            }

            else -> return
        }
        // Fixes the entry at the current price, draws the entry line, recomputes profit to 0 and
        // swaps the open buttons for the close button.
        entryRate = currentRate
        updateLimitLine()
        updateResultText()
        binding.actionButtons.visibility = View.INVISIBLE
        binding.actionClose.visibility = View.VISIBLE
    }

    /**
     * Logs a decline event whose ad_format is RewardedInterstitial for full-screen offers and
     * RewardedAd otherwise.
     */
    fun onNoThanks(isFullScreen: Boolean){
        FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            .logEvent("levend_nothanks", Bundle().apply { putString("ad_format", if(isFullScreen) "RewardedInterstitial" else "RewardedAd") })
    }

    companion object {
        const val STATE_IDLE = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun createDataSet(): LineDataSet {
            val set = LineDataSet(null, null)
            set.circleRadius = 2.5f
            set.circleHoleRadius = 4.5f

            val FIRST = Color.rgb(249, 242, 22)
            set.setCircleColor(FIRST)
            set.circleHoleColor = Color.rgb(245, 248, 194)

            val SECOND = Color.rgb(249, 255, 146)
            val colors = IntArray(1) {
                SECOND
            }
            set.setColors(*colors)
            set.setDrawValues(false)
            set.setDrawCircles(true)
            set.setDrawFilled(false)
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.axisDependency = YAxis.AxisDependency.RIGHT
            return set
        }
    }
}
