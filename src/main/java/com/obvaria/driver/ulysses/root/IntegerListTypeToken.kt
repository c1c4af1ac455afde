package com.obvaria.driver.ulysses.root

import dark.GenericTypeToken

// Keeps the generic type List<Int> available at runtime
class IntegerListTypeToken internal constructor() : GenericTypeToken<List<Int>>()
