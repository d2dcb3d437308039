;; Stand-in for reitit.coercion.malli: the value that route data carries.
(ns reitit.coercion.malli)

(def coercion ::coercion)
