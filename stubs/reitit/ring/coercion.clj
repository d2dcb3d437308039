;; Stand-in for reitit.ring.coercion: no route declares :parameters or :responses to coerce.
(ns reitit.ring.coercion)

(def coerce-exceptions-middleware identity)
(def coerce-request-middleware identity)
(def coerce-response-middleware identity)
