// Stand-in for Koin 3.x's ParametersHolder: Koin 2.2.3 is on the class path, where the same type is named
// DefinitionParameters; this alias lets the code written for either name meet.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
