/*
 * Registers SharedViewModel as a Koin singleton, so every injection gets one shared instance.
 */
package com.dravizo.camera.overlayed.di

import com.dravizo.camera.overlayed.base.SharedViewModel

import org.koin.dsl.module

val viewModelModule = module {
    single { SharedViewModel() }
}

val modules = listOf(viewModelModule)
