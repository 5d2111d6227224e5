package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.bibledarbyenfrancais.mainviewmodel

// Forwards text field edits to the view model.
class ViewModelValueChangeAgain(
    val viewModel: mainviewmodel,
) : (TextFieldValue) -> Unit {
    /**
     * The whole TextFieldValue, selection and composition included, is passed on unchanged.
     */
    override fun invoke(value: TextFieldValue) {
        viewModel.onValueChange(value)
    }
}
