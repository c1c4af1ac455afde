package com.obvaria.driver.ulysses.root

import com.google.gson.reflect.TypeToken


// Keeps the generic type List<String> available at runtime
class StringListTypeToken internal constructor() : TypeToken<List<String>>()
