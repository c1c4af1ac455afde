package com.obvaria.driver.ulysses.root

import dark.GenericTypeToken

// Keeps the generic type List<String> available at runtime
class StringListTypeToken internal constructor() : GenericTypeToken<List<String>>()
