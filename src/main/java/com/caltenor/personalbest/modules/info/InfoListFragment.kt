/*
 * Shows a scrolling list of information entries loaded from the injected repository and opens a
 * detail fragment when one is tapped. onCreate injects dataRepo before any view exists, and the
 * lazy items list is first read by the adapter, so injection must come first. The adapter binds
 * only each entry's title. The touch listener turns a tap into a list position, passes that
 * entry's object id as the "infoId" argument and swaps the detail fragment into the activity's
 * container.
 */
package com.caltenor.personalbest.modules.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltenor.personalbest.R
import com.caltenor.personalbest.RichmondApplication
import com.caltenor.personalbest.databinding.FragmentInfoListBinding
import com.caltenor.personalbest.databinding.ItemInfoBinding
import com.caltenor.personalbest.utils.DataRepo
import com.caltenor.personalbest.utils.ItemTouchListener
import javax.inject.Inject
import uk.co.valleno.components.lists.BindingViewHolder

class InfoListFragment : Fragment() {

    private lateinit var binding: FragmentInfoListBinding
    @Inject lateinit var dataRepo: DataRepo
    /**
     * Loaded once on first access and kept for the fragment's lifetime; reading it before
     * onCreate's injection would hit the uninitialized lateinit dataRepo.
     */
    private val items by lazy { dataRepo.getAllInformation() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before onCreateView, because the adapter's getItemCount reads items and so
        // dataRepo.
        RichmondApplication.get(context).getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentInfoListBinding>(inflater, R.layout.fragment_info_list, container, false)

        binding.recycler.adapter = object : RecyclerView.Adapter<InfoViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
                // This local binding shadows the fragment's binding field and belongs only to one
                // row.
                val binding = DataBindingUtil.inflate<ItemInfoBinding>(LayoutInflater.from(context), R.layout.item_info, parent, false)
                return InfoViewHolder(binding)
            }

            override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
                with(holder.binding) {
                    title.text = items[position].title
                }
            }

            override fun getItemCount(): Int = items.size
        }

        // Tapping an item opens its detail screen
        binding.recycler.addOnItemTouchListener(ItemTouchListener(context, object: ItemTouchListener.ClickListener {
            override fun onSingleClick(position: Int) {
                val info = items[position]
                // The detail fragment is handed only the entry's id under the key "infoId", not
                // the entry itself.
                val args = Bundle().apply { putString("infoId", info.getObjectId()) }

                val f = InfoFragment().apply { arguments = args }

                // activity!! throws if the fragment is no longer attached when the tap arrives.
                with(activity!!) {
                    // Putting the transaction on the back stack lets Back return from the detail
                    // screen to this list.
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, f)
                            .addToBackStack(null)
                            .commit()
                }
            }

        }))

        return binding.root
    }

    companion object {

        @JvmStatic fun newInstance(): InfoListFragment {
            return InfoListFragment()
        }
    }

    private class InfoViewHolder(binding: ItemInfoBinding) : BindingViewHolder<ItemInfoBinding>(binding)
}
