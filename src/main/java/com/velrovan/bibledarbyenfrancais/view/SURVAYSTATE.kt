package com.velrovan.bibledarbyenfrancais.view

// Whether the survey list comes from the stored copy or from the API.
enum class SURVAYSTATE { LOCAL_STATE, API_STATE }
