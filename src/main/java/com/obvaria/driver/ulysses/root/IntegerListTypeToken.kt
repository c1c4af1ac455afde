package com.obvaria.driver.ulysses.root

import com.google.gson.reflect.TypeToken


// Keeps the generic type List<Int> available at runtime
class IntegerListTypeToken internal constructor() : TypeToken<List<Int>>()
