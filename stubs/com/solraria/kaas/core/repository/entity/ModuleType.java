// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.entity;

public enum ModuleType {
    RABBIT,
    RCK_2
}
