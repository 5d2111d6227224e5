package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel

/**
 * Handed to the quote editor with the favourite quotes; it holds nothing of its own.
 */
class Textquotes_viewmodel : ViewModel()
