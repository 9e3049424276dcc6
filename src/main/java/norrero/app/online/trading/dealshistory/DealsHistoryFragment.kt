/*
 * Shows the closed-deals history on three switchable lists, for today, yesterday and older,
 * together with the live account balance. Its data comes from the activity-scoped
 * GeneralViewModel, and the ad helper comes from the hosting GeneralActivity. The three tab
 * buttons call highlightSelectedTab to show one list and hide the other two. Only the today list
 * gets a callback that reaches back into the view model, and only this list is backed by the
 * fragment's own deals copy. The view model's removed-events stream is also observed through
 * HistoryListObserver.
 */
package norrero.app.online.trading.dealshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseOptionsFragment
import norrero.app.online.trading.R
import norrero.app.online.trading.databinding.DealsHistoryFragmentBinding
import norrero.app.online.trading.general.GeneralActivity
import norrero.app.online.trading.general.GeneralViewModel
import app.order.DealsHistoryAdapter
import app.order.HistoryListObserver
import norrero.app.online.trading.trader.format

class DealsHistoryFragment : BaseOptionsFragment() {
    @JvmField var binding: DealsHistoryFragmentBinding? = null
    var recyclerView: RecyclerView? = null
    @JvmField var adapter: DealsHistoryAdapter? = null
    /**
     * A private copy of the recent history, so changes to this list do not touch the view model's
     * list.
     */
    @JvmField var deals: ArrayList<Pair<Long, Float>> = arrayListOf()
    val viewModel: GeneralViewModel by activityViewModels()
    /**
     * The activity is cast and adHelper is read on the first .value, which happens in
     * onViewCreated.
     */
    val activityViewModel = lazy { (activity as GeneralActivity).adHelper }

    /**
     * Each caller passes its own button and list first, followed by the other two pairs in any
     * order.
     */
    fun highlightSelectedTab(
        selectedTab: Button,
        otherTab1: Button,
        otherTab2: Button,
        selectedList: RecyclerView,
        otherList1: RecyclerView,
        otherList2: RecyclerView
    ) {
        otherList1.visibility = View.GONE
        otherList2.visibility = View.GONE
        selectedList.visibility = View.VISIBLE
        // Выделяем активную кнопку рамкой
        selectedTab.foreground = ResourcesCompat.getDrawable(resources, R.drawable.border, null)

        // Снимаем выделение с других кнопок
        otherTab1.foreground = null
        otherTab2.foreground = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DealsHistoryFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contextGeneralActivity = activity as GeneralActivity
        // A snapshot taken once per view creation; later changes reach the list only through the
        // observers below.
        val deals = viewModel.getRecentHistory()
        this.deals = ArrayList(deals)
        setupToolbar(binding!!.toolbar)

        val currencyString = contextGeneralActivity.getString(R.string.currency)

        // The balance is set right away from the current value, so the label is filled before the
        // observer's first callback.
        binding!!.dealshistoryBalanceTV.text =
            "${(viewModel.getBalanceView().value as Float?)?.let { it.format() }} $currencyString"

        viewModel.getBalanceView()
            .observe(viewLifecycleOwner) { balance ->
                binding!!.dealshistoryBalanceTV.text = "${balance?.let { it.format() }} $currencyString"
            }

        val adViewModel = activityViewModel.value

        binding!!.todayhistorybtn.setOnClickListener {
            highlightSelectedTab(
                binding!!.todayhistorybtn,
                binding!!.yesterdayhistorybtn,
                binding!!.oldtimeshistorybtn,
                binding!!.todayrecyclerviewClosedDeals,
                binding!!.yesterdayrecyclerviewClosedDeals,
                binding!!.oldtimesrecyclerviewClosedDeals
            )
        }
        binding!!.yesterdayhistorybtn.setOnClickListener {
            highlightSelectedTab(
                binding!!.yesterdayhistorybtn,
                binding!!.todayhistorybtn,
                binding!!.oldtimeshistorybtn,
                binding!!.yesterdayrecyclerviewClosedDeals,
                binding!!.todayrecyclerviewClosedDeals,
                binding!!.oldtimesrecyclerviewClosedDeals
            )
        }
        binding!!.oldtimeshistorybtn.setOnClickListener {
            highlightSelectedTab(
                binding!!.oldtimeshistorybtn,
                binding!!.todayhistorybtn,
                binding!!.yesterdayhistorybtn,
                binding!!.oldtimesrecyclerviewClosedDeals,
                binding!!.todayrecyclerviewClosedDeals,
                binding!!.yesterdayrecyclerviewClosedDeals
            )
        }

        recyclerView = binding!!.todayrecyclerviewClosedDeals

        // The callback only acts when the item it receives equals the last element of
        // viewModel.history. In that case it asks the view model to remove the latest pair.
        adapter = DealsHistoryAdapter(this.deals, viewLifecycleOwner, adViewModel) { if (it == viewModel.history.last()) viewModel.removeLatestPair(requireActivity()) }
        recyclerView?.adapter = adapter

        // The fragment itself is handed to the observer, which is why deals and adapter are public
        // fields.
        viewModel.getRemovedEvents().observe(viewLifecycleOwner, HistoryListObserver(this))

        // An empty pending or archived history leaves that list with no adapter, so it shows
        // nothing.
        if (viewModel.getPendingHistory().isNotEmpty()) {
            binding!!.yesterdayrecyclerviewClosedDeals.adapter = DealsHistoryAdapter(
                viewModel.getPendingHistory(),
                viewLifecycleOwner,
                adViewModel
            ) { }
        }

        if (viewModel.getArchivedHistory().isNotEmpty()) {
            binding!!.oldtimesrecyclerviewClosedDeals.adapter =
                DealsHistoryAdapter(viewModel.getArchivedHistory(), viewLifecycleOwner,adViewModel) { }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment is kept on
        // the back stack.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
