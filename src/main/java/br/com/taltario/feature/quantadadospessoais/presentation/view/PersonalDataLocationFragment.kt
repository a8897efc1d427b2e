/*
 * Collects a person's civil state, country of birth and city of birth in one step of a
 * multi-screen personal-data flow, and writes them into a view model that the screens share. On
 * entry it either restores earlier answers or asks the view model to load the selector lists,
 * showing shimmer placeholders until a ViewState arrives. Picks come from bottom-sheet search
 * lists, and a selected country switches the city field between free typing and list picking
 * through the countrySelected LiveData. Continue validates the fields, copies them into
 * personalInfo and navigates to the phone or address step.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.quararo.quantadadospessoais.R
import br.com.quararo.quantadadospessoais.databinding.FragmentPersonalDataLocationBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.feature.quantadadospessoais.domain.models.cityToOptionModelList
import br.com.taltario.feature.quantadadospessoais.domain.models.civilStateToOptionModelList
import br.com.taltario.feature.quantadadospessoais.domain.models.countryToOptionModelList
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalDataLocationFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so personalInfo and the loaded
     * lists outlive this fragment and are seen by the other steps.
     */
    private val personalDataViewModel: PersonalDataViewModel by sharedViewModel()

    lateinit var binding: FragmentPersonalDataLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentPersonalDataLocationBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only when all three selector lists are already held does it restore saved answers
        // directly; otherwise it triggers a load, and the Success branch of the observer restores
        // them once the lists exist.
        if (personalDataViewModel.civilStatus != null &&
            personalDataViewModel.countries != null &&
            personalDataViewModel.bornIn != null
        ) getSavedPersonalInfo() else personalDataViewModel.getSelectorsPersonalData()

        setupToolbar()
        setupObservers()
        setupView()
    }

    private fun setupToolbar() {
        requireActivity().window.apply {
            this.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bar_gray)
        }

        binding.toolbar.let {
            it.toolbarBackButton.setOnClickListener {
                findNavController().popBackStack()
            }
            it.toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(this.requireContext())
            }
        }
    }

    private fun setupObservers() {
        // INVISIBLE rather than GONE keeps the selectors' layout space while the shimmer
        // placeholders sit over them; every non-loading state shows the selectors again, even on
        // error.
        personalDataViewModel.viewStatePersonalData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {
                    startShimmer()
                    showSelectors(View.INVISIBLE)
                }
                is ViewState.Success -> {
                    stopShimmer()
                    getSavedPersonalInfo()
                    showSelectors(View.VISIBLE)
                }
                is ViewState.Error -> {
                    stopShimmer()
                    showSelectors(View.VISIBLE)
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    stopShimmer()
                    showSelectors(View.VISIBLE)
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
            }
        }
    }

    private fun showSelectors(visibility: Int) {
        binding.civilStateEditText.visibility = visibility
        binding.countryEditText.visibility = visibility
        binding.cityEditText.visibility = visibility
    }

    private fun startShimmer() {
        binding.shimmerCivilStateLayout.shimmerView.startShimmer()
        binding.shimmerCountryLayout.shimmerView.startShimmer()
        binding.shimmerCityLayout.shimmerView.startShimmer()
        binding.shimmerCivilState.visible()
        binding.shimmerCountry.visible()
        binding.shimmerCity.visible()
    }

    private fun stopShimmer() {
        binding.shimmerCivilStateLayout.shimmerView.stopShimmer()
        binding.shimmerCountryLayout.shimmerView.stopShimmer()
        binding.shimmerCityLayout.shimmerView.stopShimmer()
        binding.shimmerCivilState.invisible()
        binding.shimmerCountry.invisible()
        binding.shimmerCity.invisible()
    }

    private fun setupProgress(progress: Int) {
        binding.progressBarLoader.let { progressBar ->
            progressBar.progress = progress
            progressBar.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.text_green)
            )
        }
    }

    private fun getSavedPersonalInfo() {
        // Each saved value is applied on its own, so a partly filled personalInfo restores only
        // the fields it has.
        val personalData = personalDataViewModel.personalInfo

        personalData.civilState?.let { savedCivilId ->
            this.personalDataViewModel.civilStatus?.let { civilStatus ->
                if (civilStatus.isNotEmpty()) {
                    // The saved civil state is an id, while the field shows the description, so
                    // the id is mapped back through the loaded list; an id missing from the list
                    // leaves the field unchanged.
                    val selectedCivilState = civilStatus.firstOrNull { it.id == savedCivilId }
                    if (selectedCivilState != null)
                        binding.civilStateEditText.setText(selectedCivilState.description)
                }
            }
        }

        personalData.country?.let {savedCountry ->
            binding.countryEditText.setText(savedCountry)
            // Setting value synchronously updates countrySelected, so the observer registered in
            // observeViewModel receives the country once active and sets the city field to list or
            // typed mode for a restored country.
            personalDataViewModel.countrySelected.let { it.value = savedCountry }
        }

        personalData.birthCity?.let {
            binding.cityEditText.setText(it)
        }
    }

    private fun setupView() {
        // Starts from the saved id so that a user who keeps the restored country still saves its
        // id; the country listener below overwrites this captured local.
        var countryCode: Int? = personalDataViewModel.personalInfo.idCountry
        binding.let { personalInfoLocationBinding ->

            personalInfoLocationBinding.civilStateEditText.setOnClickListener {
                personalDataViewModel.civilStatus?.let {
                    CommonBottomSheetSearchList.newInstance(
                        getString(R.string.civil_state),
                        false,
                        it.civilStateToOptionModelList(),
                        null,
                        object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                            override fun onItemClicked(item: OptionModel) {
                                // Only the description is stored in the field; Continue maps it
                                // back to an id by matching text.
                                binding.civilStateEditText.setText(item.value)
                            }
                        }
                    ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
                }
            }

            personalInfoLocationBinding.countryEditText.setOnClickListener {
                personalDataViewModel.countries?.let {
                    CommonBottomSheetSearchList.newInstance(
                        getString(R.string.country_of_birth),
                        true,
                        it.countryToOptionModelList(),
                        getString(R.string.search_country),
                        object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                            override fun onItemClicked(item: OptionModel) {
                                binding.countryEditText.setText(item.value)
                                // A city from the previous country would no longer be valid, so it
                                // is cleared whenever a country is picked.
                                binding.cityEditText.setText(EMPTY)
                                // item.id is optional; a null id makes countryCode null, which is
                                // then written to idCountry.
                                countryCode = item.id?.toInt()
                                // Drives the city field's mode through the observer; postValue
                                // delivers on the main thread later rather than at once.
                                personalDataViewModel.countrySelected.postValue(item.value)
                            }
                        }
                    ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
                }
            }

            observeViewModel()

            personalInfoLocationBinding.continueButton.setOnClickListener {
                // Error messages cover all three fields, but the check below lets the form through
                // with only city and civil state filled.
                validateFieldsMessage()
                if (binding.cityEditText.text.isNotEmpty() &&
                    binding.civilStateEditText.text.toString().isNotEmpty()
                ) {
                    this.personalDataViewModel.personalInfo.let { personalData ->
                        personalData.ppe = "Não"

                        // Converts the shown description back to its id by exact text match; if
                        // the civil state list is null the saved code falls back to 0.
                        val civilState = binding.civilStateEditText.text.toString().let { civilStateText ->
                            val civilStateCode = this.personalDataViewModel.civilStatus?.first { civilStateData ->
                                civilStateData.description == civilStateText
                            }?.id ?: 0

                            civilStateCode
                        }

                        val country = binding.countryEditText.text.toString()
                        val city = binding.cityEditText.text.toString()

                        personalData.civilState = civilState
                        personalData.country = country
                        personalData.idCountry = countryCode
                        personalData.birthCity = city
                    }
                    // An existing main phone means the phone step is skipped and the flow goes
                    // straight to the address step.
                    if (personalDataViewModel.personalData.value?.personalData?.mainPhone != null) {
                        findNavController().navigate(
                            PersonalDataLocationFragmentDirections
                                .actionPersonalDataLocationFragmentToPersonalDataAddressFragment()
                        )
                    } else {
                        findNavController().navigate(
                            PersonalDataLocationFragmentDirections
                                .actionPersonalDataLocationFragmentToPersonalDataPhoneFragment()
                        )
                    }
                }
            }

        }

        // Same effect as the toolbar back button: pops this step off the back stack.
        binding.buttonGoBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Each message is toggled independently, so repeated presses clear messages for fields that
     * have since been filled.
     */
    private fun validateFieldsMessage() {
        if (binding.civilStateEditText.text.isEmpty())
            binding.errorCivilMessage.visible()
        else binding.errorCivilMessage.gone()

        if (binding.cityEditText.text.isEmpty())
            binding.errorCityMessage.visible()
        else binding.errorCityMessage.gone()

        if (binding.countryEditText.text.isEmpty())
            binding.errorCountryMessage.visible()
        else binding.errorCountryMessage.gone()
    }

    private fun observeViewModel() {
        personalDataViewModel.countrySelected.observe(viewLifecycleOwner) {
            // For Brazil the city is picked from a list instead of typed
            if (it.lowercase() == BRASIL) {
                binding.cityEditText.let { cityField ->
                    cityField.isClickable = false
                    cityField.isCursorVisible = false
                    // With focus disabled, a tap no longer opens the keyboard and reaches the
                    // click listener, which opens the city list.
                    cityField.isFocusable = false
                    cityField.isFocusableInTouchMode = false
                    cityField.setOnClickListener { _ ->
                        personalDataViewModel.bornIn?.let {
                            CommonBottomSheetSearchList.newInstance(
                                getString(R.string.city_of_birth),
                                true,
                                it.cityToOptionModelList(),
                                getString(R.string.search_city),
                                object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                                    override fun onItemClicked(item: OptionModel) {
                                        binding.cityEditText.setText(item.value)
                                    }
                                }
                            ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
                        }
                    }
                }
            } else {
                // Any other country returns the field to normal typed input.
                binding.cityEditText.let { cityField ->
                    cityField.isClickable = true
                    cityField.isCursorVisible = true
                    cityField.isFocusable = true
                    cityField.isFocusableInTouchMode = true
                    // Removing the listener stops a list from opening on taps left over from an
                    // earlier Brazil selection.
                    cityField.setOnClickListener(null)
                }
            }
        }

        personalDataViewModel.personalData.observe(viewLifecycleOwner) {
            // Progress depends on whether the phone step is part of the flow: 50 when a main phone
            // already exists, 34 when it does not.
            if (it.personalData?.mainPhone != null) {
                setupProgress(50)
            } else setupProgress(34)
        }
    }

    companion object {
        const val BRASIL = "brasil"
        const val EMPTY = ""
    }
}
