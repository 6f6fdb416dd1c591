/*
 * Shows the quota plans as a single-choice list and turns the choice into a purchase or a trip to
 * subscription management. Plan items flow from the view model's planItems into the adapter, and
 * after each insertion the active plan, or else the first row, is preselected. Every selection
 * change reaches handleSelection, which either opens a dialog or hands the product to the view
 * model. The view model answers with buyEvent, which starts the billing flow, and the first
 * purchase token reported back is registered with the view model.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.NoMoreAdapter
import com.meltavex.events.base.platform.ui.adapter.NoMoreItemDetailsLookup
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.databinding.FragmentManageQuotaBinding
import com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.Comparator
import com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel
import com.meltavex.events.utils.extension.showAlertDialog
import com.meltavex.events.utils.extension.observe
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import javax.inject.Provider

class ManageQuotaFragment : BaseFragment<FragmentManageQuotaBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<ManageQuotaViewModel>

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    private lateinit var adapter: NoMoreAdapter<AbstractAdapterItem>

    /**
     * The factory ignores modelClass and returns an injected ManageQuotaViewModel, so the
     * unchecked cast holds only because this delegate asks for that type.
     */
    override val viewModel: ManageQuotaViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each buy event starts the billing flow and then listens for purchase updates; only the
        // first purchase of a non-empty list is registered, and an empty list is skipped.
        observe(viewModel.buyEvent) { params ->
            billingClientLifecycle.launchBillingFlow(activity, params)
            val purchases = billingClientLifecycle.purchaseUpdateEvent
            purchases.observe(viewLifecycleOwner) { purchaseList ->
                if (purchaseList.isEmpty().not()) {
                    val purchaseToken = purchaseList.first().purchaseToken
                    viewModel.registerSubscription(purchaseToken)
                }
            }
        }
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Building the configuration from the whole graph makes its start destination the top
        // level, where the toolbar shows no Up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so init is called again each time the fragment returns
        // to the foreground.
        viewModel.init()
    }

    override fun layoutId(): Int = R.layout.fragment_manage_quota

    override fun initBinding(binding: FragmentManageQuotaBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    private fun initViews() {
        initToolbar()
        iniAdapter()
    }

    private fun iniAdapter() {
        val adapter = NoMoreAdapter<AbstractAdapterItem>(Comparator.QUOTA_COMPARATOR)
        // Stable ids are set before the adapter is attached, and the tracker is built only after
        // attaching because the builder reads the recycler's adapter.
        adapter.setHasStableIds(true)
        view!!.findViewById<StatefulRecyclerView>(R.id.recycler).adapter = adapter
        adapter.selectionTracker = buildSelectionTracker()
        // Each insertion recomputes the preselection over the whole current list, not just the
        // inserted range.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (this@ManageQuotaFragment.adapter.currentList.isEmpty()) return
                val manageQuotaAdapterItems = this@ManageQuotaFragment.adapter.currentList
                val ret = ArrayList<Pair<Int, AbstractAdapterItem>>(10)
                manageQuotaAdapterItems.forEachIndexed { index, adapterItem -> ret.add((index to adapterItem)) }
                // Preselect the active plan, or the first item when there is none
                val selectedAdapterItem = ret.find { it.second is ActiveQuotaPlanAdapterItem }
                // With rows [plan, active plan, plan] the active plan sits at index 1, so key 1 is
                // selected; with no active plan key 0 is used.
                val position = (selectedAdapterItem?.first ?: 0).toLong()
                this@ManageQuotaFragment.adapter.selectionTracker?.select(position)
            }
        })
        // The field must hold the adapter before any list arrives, since the data observer, the
        // selection predicate and handleSelection all read it.
        this.adapter = adapter
        // Collection is suspended whenever the fragment is below resumed, and each emitted list
        // replaces the adapter's contents.
        lifecycleScope.launchWhenResumed {
            viewModel.planItems.collectLatest { items ->
                this@ManageQuotaFragment.adapter.submitList(items)
            }
        }
    }

    private fun buildSelectionTracker(): SelectionTracker<Long> {
        // Keys are adapter positions, so a key stays valid only while rows keep their positions.
        val keyProvider = object : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
            override fun getKey(position: Int) = position.toLong()
            override fun getPosition(key: Long) = key.toInt()
        }
        val itemSelectionPredicate = object : SelectionTracker.SelectionPredicate<Long>() {
            override fun canSelectMultiple() = false
            // Refuses any change to a key that is already selected, so tapping the chosen plan
            // again cannot deselect it.
            override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
                return !adapter.selectionTracker!!.isSelected(key)
            }

            override fun canSetStateAtPosition(position: Int, nextState: Boolean) = true
        }
        val selectionTracker = SelectionTracker.Builder(
            "selectionId",
            view!!.findViewById(R.id.recycler),
            keyProvider,
            NoMoreItemDetailsLookup(
                view!!.findViewById(R.id.recycler),
            ),
            StorageStrategy.createLongStorage()
        ).withOnItemActivatedListener { item, _ ->
                adapter.selectionTracker?.select(item.position.toLong())
                true
            }
            .withSelectionPredicate(itemSelectionPredicate)
            .build()

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                // With single selection the set holds at most one key, which is turned back into a
                // position.
                if (!selectionTracker.selection.isEmpty) {
                    val position = selectionTracker.selection.first().toInt()
                    handleSelection(position)
                }
            }
        })
        return selectionTracker
    }

    /**
     * The dialog opens only when an active plan exists, has a subscription, and its _id differs
     * from the chosen googleProductId. With active plan A subscribed, choosing B opens the dialog
     * and choosing A calls onPlanClick.
     */
    internal fun handleSelection(position: Int) {
        val productAdapterItem = adapter.currentList[position]
        // Each row must carry a Product as its domainModel, or this cast throws.
        val product = productAdapterItem.domainModel as Product
        val activePlan = this.adapter.currentList.find { it is ActiveQuotaPlanAdapterItem } as? ActiveQuotaPlanAdapterItem
        if (product.googleProductId != activePlan?._id && activePlan != null && activePlan.hasSubscription) {
            showAlertDialog {
                val manageAction = SubscriptionDialogAction(activePlan, this)
                // OK opens the store's subscription page for the active plan; Cancel runs a no-op
                // and the dialog closes.
                setPositiveButton(android.R.string.ok) { _, which -> manageAction(which) }
                setNegativeButton(android.R.string.cancel) { _, which -> NoOpPositionAction(which) }
            }
        } else {
            viewModel.onPlanClick(product)
        }
    }
}
